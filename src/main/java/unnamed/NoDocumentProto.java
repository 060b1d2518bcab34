/*
 * An immutable record of a document read as absent: its resource name and the time of that read.
 */
package unnamed;

/** A document known not to exist. */
public final class NoDocumentProto {
  private final String name;
  private final TimePoint readTime;

  public NoDocumentProto(String name, TimePoint readTime) {
    this.name = name;
    this.readTime = readTime;
  }

  public String getName() {
    return name;
  }

  public TimePoint getReadTime() {
    return readTime;
  }
}
