package unnamed;

/**
 * A method call handler whose kind picks its role. Kind 27, the scribe channel's: calls go to the
 * owner's scribe handler (its delegate); with none set they get no reply.
 */
public final class TaggedHandler implements MethodCallHandler {
  final TaggedDelegate owner;
  final int kind;

  public TaggedHandler(TaggedDelegate owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public void onMethodCall(MethodCallData call, CallResult result) {
    MethodCallHandler scribe = (MethodCallHandler) owner.delegate;
    if (scribe != null) {
      scribe.onMethodCall(call, result);
    }
  }
}
