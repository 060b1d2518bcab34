/*
 * A five-input ProviderNode whose get resolves all five, in order, into one list.
 */
package unnamed;

/** A ProviderNode in the component graph. */
public final class TaggedQuintet extends ProviderNode {
  public TaggedQuintet(Object a, Object b, Object c, Object d, Object e, int kind) {
    super(kind, a, b, c, d, e);
  }
}
