package unnamed;

/** The image an overlay shows; the options only hold it. */
public final class ImageDescriptor {
}
