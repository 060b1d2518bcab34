/*
 * Holds one frame info, fixed at construction and package-visible.
 */
package unnamed;

/** Fixed frame information that a wrapped frame reports. */
public final class ImageInfoHolder {
  final FrameInfo info;

  public ImageInfoHolder(FrameInfo info) {
    this.info = info;
  }
}
