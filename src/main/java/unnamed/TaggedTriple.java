/*
 * Gives ProviderNode the kind tag followed by the three values in order.
 */
package unnamed;

/** A ProviderNode in the component graph. */
public final class TaggedTriple extends ProviderNode {
  public TaggedTriple(Object a, Object b, Object c, int kind) {
    super(kind, a, b, c);
  }
}
