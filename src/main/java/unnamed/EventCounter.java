/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/** Counts events. */
public interface EventCounter {
  void incrementCounter();
}
