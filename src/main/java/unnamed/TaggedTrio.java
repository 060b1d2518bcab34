/*
 * Hands ProviderNode the kind tag and three values, putting the kind first.
 */
package unnamed;

/** A ProviderNode in the component graph. */
public final class TaggedTrio extends ProviderNode {
  public TaggedTrio(Object a, Object b, Object c, int kind) {
    super(kind, a, b, c);
  }
}
