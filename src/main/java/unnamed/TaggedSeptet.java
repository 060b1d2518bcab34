/*
 * Passes the kind tag and seven values to ProviderNode, moving the kind to the front.
 */
package unnamed;

/** A ProviderNode in the component graph. */
public final class TaggedSeptet extends ProviderNode {
  public TaggedSeptet(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
    super(kind, a, b, c, d, e, f, g);
  }
}
