/*
 * values holds seven ints, one slot per setting id.
 */
package unnamed;

/** SETTINGS values by id; presentMask marks those sent. */
public final class FrameSettings {
  public int presentMask;
  public final int[] values = new int[7];
}
