package unnamed;

/** Two values whose use the kind picks. */
public final class DualHolder implements ValueProvider {
  public final int kind;
  public final Object first;
  public final Object second;

  public DualHolder(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /** Kind 2, in the component graph: the values of both providers. */
  @Override
  public Object get() {
    return ProviderNode.resolve(first, second);
  }
}
