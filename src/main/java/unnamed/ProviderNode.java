/*
 * A provider that builds a list by calling get() on each input in order. Subclasses reuse this
 * walk, and ProviderTuple calls resolve directly for its four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A provider in a component graph whose kind names its place; what it provides is the list of its
 * inputs' values, each input asked in order.
 */
public class ProviderNode implements ValueProvider {
  public final int kind;
  public final Object[] inputs;

  public ProviderNode(int kind, Object... inputs) {
    this.kind = kind;
    this.inputs = inputs;
  }

  @Override
  public Object get() {
    return resolve(inputs);
  }

  /**
   * Each input must be a ValueProvider, or the cast throws ClassCastException. Zero inputs give an
   * empty list. Arrays.asList returns a fixed-size view over values, so add or remove on the
   * result throws.
   */
  public static List<Object> resolve(Object... inputs) {
    Object[] values = new Object[inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      values[i] = ((ValueProvider) inputs[i]).get();
    }
    return Arrays.asList(values);
  }
}
