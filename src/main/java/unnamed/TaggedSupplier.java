/*
 * Passes the kind tag and one value to ProviderNode, kind first.
 */
package unnamed;

/** A ProviderNode in the component graph. */
public final class TaggedSupplier extends ProviderNode {
  public TaggedSupplier(Object a, int kind) {
    super(kind, a);
  }
}
