/*
 * EMPTY is one shared instance, created once when the class loads.
 */
package unnamed;

/** The tags of a frame; EMPTY has none. */
public final class FrameTags {
  public static final FrameTags EMPTY = new FrameTags();
}
