/*
 * Width and height are read from the wrapped image on each call, not stored; the frame info is
 * kept as given.
 */
package unnamed;

import android.media.Image;

/** An acquired image with its frame information. */
public class ImageFrame {
  public final Image image;
  final FrameInfo info;

  public ImageFrame(Image image, FrameInfo info) {
    this.image = image;
    this.info = info;
  }

  public int getWidth() {
    return image.getWidth();
  }

  public int getHeight() {
    return image.getHeight();
  }

  public FrameInfo getInfo() {
    return info;
  }
}
