/*
 * Reads the owner's delegate on every call, so a delegate set or cleared later takes effect at
 * once. With no delegate, the call returns without answering result.
 */
package unnamed;

/**
 * The scribe channel's method call handler: calls go to the owner's scribe handler (its delegate);
 * with none set they get no reply.
 */
public final class TaggedHandler implements MethodCallHandler {
  final TaggedDelegate owner;

  public TaggedHandler(TaggedDelegate owner, int kind) {
    this.owner = owner;
  }

  @Override
  public void onMethodCall(MethodCallData call, CallResult result) {
    MethodCallHandler scribe = (MethodCallHandler) owner.delegate;
    if (scribe != null) {
      scribe.onMethodCall(call, result);
    }
  }
}
