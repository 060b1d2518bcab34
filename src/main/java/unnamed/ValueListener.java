/*
 * Callback that takes one untyped result.
 */
package unnamed;

/** Receives a value. */
public interface ValueListener {
    void onResult(Object result);
}
