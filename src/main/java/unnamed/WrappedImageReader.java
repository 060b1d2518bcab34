/*
 * Adapts the platform ImageReader to ImageReaderSource. Size, format, surface and close pass
 * straight through to the reader, while each acquired Image is wrapped with this reader's tag data
 * and empty frame tags.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import java.util.concurrent.Executor;

/** A reader on the platform's ImageReader; its frames carry the reader's tag data. */
public class WrappedImageReader implements ImageReaderSource {
  final ImageReader reader;
  final Object tagData;

  public WrappedImageReader(ImageReader reader, Object tagData) {
    this.reader = reader;
    this.tagData = tagData;
  }

  ImageFrame frame(Image image) {
    // A null image, which the acquire calls return when no image is ready, stays null instead of
    // being wrapped.
    return image == null ? null : new ImageFrame(image, new FrameInfo(null, tagData, FrameTags.EMPTY));
  }

  public ImageFrame acquireLatestImage() {
    return frame(reader.acquireLatestImage());
  }

  public ImageFrame acquireNextImage() {
    return frame(reader.acquireNextImage());
  }

  /**
   * Shuts the platform reader; release, by contrast, only clears its listener and leaves the
   * reader open.
   */
  public void close() {
    reader.close();
  }

  public int getHeight() {
    return reader.getHeight();
  }

  public Surface getSurface() {
    return reader.getSurface();
  }

  public int getWidth() {
    return reader.getWidth();
  }

  public int getMaxImages() {
    return reader.getMaxImages();
  }

  /** Stops the image-available calls. */
  public void release() {
    reader.setOnImageAvailableListener(null, null);
  }

  /** The listener runs on the executor, for images that arrive on the calling thread's looper. */
  public void setImageListener(ImageAvailableListener listener, Executor executor) {
    // The platform listener ignores the reader it is given and hands this wrapper to the caller's
    // listener, so acquisitions made from inside it return wrapped frames.
    reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.onImageAvailable(this)), null);
  }

  public int getFormat() {
    return reader.getImageFormat();
  }
}
