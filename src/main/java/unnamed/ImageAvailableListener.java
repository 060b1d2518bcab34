/*
 * The reader is passed in, so one listener can serve several readers.
 */
package unnamed;

/** Told when a reader has a new image to acquire. */
public interface ImageAvailableListener {
  void onImageAvailable(ImageReaderSource reader);
}
