/*
 * Reply sink for one method call; ChannelRef encodes each of the three outcomes into the reply
 * bytes.
 */
package unnamed;

/** The reply to one method call: a result, an error, or not implemented. */
public interface CallResult {
  void success(Object result);

  void error(String code, String message, Object details);

  void notImplemented();
}
