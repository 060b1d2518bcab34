/*
 * Two values: frames received are INBOUND, frames sent OUTBOUND.
 */
package unnamed;

/** Which way an HTTP/2 frame went. */
public enum FrameDirection {
  INBOUND, OUTBOUND
}
