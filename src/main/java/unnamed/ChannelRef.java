/*
 * Binds a MethodCallHandler to a channel name in the messenger's handler map. Each incoming
 * message is decoded into a MethodCallData and passed to the handler with a CallResult, and
 * whatever the handler reports is encoded by the same codec and sent through the reply.
 */
package unnamed;

import android.util.Log;

/**
 * A named method channel on a messenger: its handler gets the decoded calls and its replies are
 * encoded back. A task queue is not used: handlers run on the messenger's thread.
 */
public final class ChannelRef {
  final MessengerRef messenger;
  final String name;
  final CodecRegistry codec;

  public ChannelRef(MessengerRef messenger, String name, CodecRegistry codec, Object taskQueue, int kind) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public void setHandler(MethodCallHandler handler) {
    if (handler == null) {
      // A null handler removes the name, so messages sent to it no longer reach a handler.
      messenger.handlers.remove(name);
      return;
    }
    // put replaces any earlier handler registered under the same name.
    messenger.handlers.put(name, (message, reply) -> {
      CallResult result = new CallResult() {
        public void success(Object value) {
          reply.accept(codec.encodeReply(value));
        }

        public void error(String code, String text, Object details) {
          reply.accept(codec.encodeReply(code, text, details));
        }

        public void notImplemented() {
          // A null reply means not implemented, which differs from success with null, encoded as
          // [null].
          reply.accept(null);
        }
      };
      try {
        handler.onMethodCall(codec.decodeMethodCall(message), result);
      } catch (RuntimeException e) {
        // Decode errors such as invalid JSON also end up here, so the caller gets an error reply
        // rather than no reply.
        result.error("error", e.getMessage(), Log.getStackTraceString(e));
      }
    });
  }
}
