package unnamed;

/** The HTTP/2 frame handler; the frame logger is named after it. */
public final class Http2FrameHandler {
}
