/*
 * Keeps the given names array as is; getFirstDocument reads index 0, so with no names it throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

/** A target naming documents by resource name. */
public final class DocumentsTargetProto {
  private final String[] documents;

  public DocumentsTargetProto(String... documents) {
    this.documents = documents;
  }

  public int getDocumentsCount() {
    return documents.length;
  }

  public String getFirstDocument() {
    return documents[0];
  }
}
