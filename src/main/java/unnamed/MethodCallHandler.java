/*
 * Handles one method call and answers through the given result object.
 */
package unnamed;

/** Handles the method calls that arrive on a channel. */
public interface MethodCallHandler {
  void onMethodCall(MethodCallData call, CallResult result);
}
