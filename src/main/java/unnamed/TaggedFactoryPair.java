/*
 * A single-input ProviderNode whose get returns a one-element list of that input's value.
 */
package unnamed;

/** A ProviderNode in the component graph. */
public final class TaggedFactoryPair extends ProviderNode {
  public TaggedFactoryPair(Object a, int kind) {
    super(kind, a);
  }
}
