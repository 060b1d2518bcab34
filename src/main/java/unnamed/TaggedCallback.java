/*
 * Forwards each image-available call to target, passing owner as the reader in place of the
 * reporting one. Both fields are cast at call time, and kind is not kept.
 */
package unnamed;

/** Passes image-available calls on to the target listener, with the proxy reader as their source. */
public final class TaggedCallback implements ImageAvailableListener {
  final Object owner;
  final Object target;

  public TaggedCallback(int kind, Object owner, Object target) {
    this.owner = owner;
    this.target = target;
  }

  @Override
  public void onImageAvailable(ImageReaderSource reader) {
    ((ImageAvailableListener) target).onImageAvailable((ImageReaderSource) owner);
  }
}
