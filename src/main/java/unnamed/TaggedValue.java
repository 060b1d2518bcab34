/*
 * Builds a ProviderNode from a kind tag alone, with no values.
 */
package unnamed;

/** A ProviderNode in the component graph. */
public final class TaggedValue extends ProviderNode {
  public TaggedValue(int kind) {
    super(kind);
  }
}
