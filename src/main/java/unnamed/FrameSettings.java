package unnamed;

/** A SETTINGS frame's values by parameter id; bit id of presentMask marks which were sent. */
public final class FrameSettings {
  public int presentMask;
  public final int[] values = new int[7];
}
