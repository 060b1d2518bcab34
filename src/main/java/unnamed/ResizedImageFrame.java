/*
 * Wraps another frame's image under the holder's info, and reports width and height from the given
 * Size rather than from the image.
 */
package unnamed;

import android.util.Size;

/** An image frame shown with a given size and frame information in place of its own. */
public class ResizedImageFrame extends ImageFrame {
  final Size size;

  public ResizedImageFrame(ImageFrame frame, Size size, ImageInfoHolder holder) {
    // Only the source frame's image is reused; its own info is replaced by holder.info.
    super(frame.image, holder.info);
    this.size = size;
  }

  @Override
  public int getWidth() {
    return size.getWidth();
  }

  @Override
  public int getHeight() {
    return size.getHeight();
  }
}
