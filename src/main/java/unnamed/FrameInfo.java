/*
 * getTagData returns the same object passed in; the class never reads or changes it.
 */
package unnamed;

/** A frame's info: its tag data (the timestamp and tags it is given are not kept). */
public final class FrameInfo {
  final Object tagData;

  public FrameInfo(Long timestamp, Object tagData, FrameTags tags) {
    this.tagData = tagData;
  }

  public Object getTagData() {
    return tagData;
  }
}
