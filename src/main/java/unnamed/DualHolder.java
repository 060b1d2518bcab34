/*
 * Each get call resolves first and second through ProviderNode.resolve; nothing is cached in this
 * class, so repeated gets resolve again.
 */
package unnamed;

/** Two providers in the component graph; get() resolves both. */
public final class DualHolder implements ValueProvider {
  public final Object first;
  public final Object second;

  public DualHolder(int kind, Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Object get() {
    return ProviderNode.resolve(first, second);
  }
}
