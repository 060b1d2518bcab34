/*
 * Read-only stored record of a document known only by its name and version, exposed through
 * getters.
 */
package unnamed;

/** A document of unknown content. */
public final class UnknownDocumentProto {
  private final String name;
  private final TimePoint version;

  public UnknownDocumentProto(String name, TimePoint version) {
    this.name = name;
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public TimePoint getVersion() {
    return version;
  }
}
