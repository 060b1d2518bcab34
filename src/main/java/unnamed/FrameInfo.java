package unnamed;

/** A frame's timestamp (null when unknown), its tag data and its tags. */
public final class FrameInfo {
  public final Long timestamp;
  final Object tagData;
  public final FrameTags tags;

  public FrameInfo(Long timestamp, Object tagData, FrameTags tags) {
    this.timestamp = timestamp;
    this.tagData = tagData;
    this.tags = tags;
  }

  public Object getTagData() {
    return tagData;
  }
}
