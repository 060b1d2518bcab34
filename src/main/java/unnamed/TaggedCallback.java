package unnamed;

/** A callback whose kind picks its role. Kind 18: passes image-available calls on with the proxy reader. */
public final class TaggedCallback implements ImageAvailableListener {
  final int kind;
  final Object owner;
  final Object target;

  public TaggedCallback(int kind, Object owner, Object target) {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }

  @Override
  public void onImageAvailable(ImageReaderSource reader) {
    ((ImageAvailableListener) target).onImageAvailable((ImageReaderSource) owner);
  }
}
