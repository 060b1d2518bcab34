/*
 * Supplier-like contract that returns an untyped value on each call.
 */
package unnamed;

/** Provides a value each time it is asked. */
public interface ValueProvider {
  Object get();
}
