/*
 * Frames come back as ImageFrame, which pairs each image with its frame information; the listener
 * is registered together with the executor it is to be called on.
 */
package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

/** A reader of camera images: acquires frames from its surface and reports new ones. */
public interface ImageReaderSource {
  ImageFrame acquireLatestImage();

  ImageFrame acquireNextImage();

  void close();

  int getHeight();

  Surface getSurface();

  int getWidth();

  int getMaxImages();

  void release();

  void setImageListener(ImageAvailableListener listener, Executor executor);

  int getFormat();
}
