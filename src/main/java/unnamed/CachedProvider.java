/*
 * Memoizing LazyRef over a ValueProvider: get calls the provider until it returns once, then hands
 * back that same object every time.
 */
package unnamed;

/** Caches the first value of the provider it wraps. */
public final class CachedProvider implements LazyRef {
  /**
   * A sentinel is used rather than null, so a provider that returns null is cached as well.
   */
  private static final Object UNSET = new Object();
  private final ValueProvider provider;
  private volatile Object value = UNSET;

  private CachedProvider(ValueProvider provider) {
    this.provider = provider;
  }

  public static LazyRef of(ValueProvider provider) {
    return new CachedProvider(provider);
  }

  @Override
  public Object get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        // Checked again under the lock, so two racing callers do not both call the provider; if
        // the provider throws, value stays UNSET and the next get tries again.
        if (result == UNSET) {
          result = provider.get();
          value = result;
        }
      }
    }
    return result;
  }
}
