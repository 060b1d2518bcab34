/*
 * Mutable collector of field values whose build result is copied by ArrayValue, so the builder can
 * be reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds an {@link ArrayValue}. */
public final class ArrayValueBuilder {
  /**
   * Package-visible so that ArrayValue.toBuilder can seed it with an existing array's values.
   */
  final List<FieldValue> values = new ArrayList<>();

  public ArrayValueBuilder addValue(FieldValue value) {
    values.add(value);
    return this;
  }

  public ArrayValue build() {
    return new ArrayValue(values);
  }
}
