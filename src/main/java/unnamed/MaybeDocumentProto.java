/*
 * Wraps one stored document object and a committed-mutations flag; getDocumentTypeCase tells which
 * of three kinds it holds, and the matching getter casts to that kind.
 */
package unnamed;

/** A stored document of one of three kinds. */
public final class MaybeDocumentProto {
  private final Object document;
  private final boolean hasCommittedMutations;

  public MaybeDocumentProto(Object document, boolean hasCommittedMutations) {
    this.document = document;
    this.hasCommittedMutations = hasCommittedMutations;
  }

  public DocType getDocumentTypeCase() {
    // Tests each kind in turn; null or any other type gives INVALID.
    return document instanceof DocumentProto ? DocType.DOCUMENT : document instanceof NoDocumentProto
        ? DocType.NO_DOCUMENT : document instanceof UnknownDocumentProto ? DocType.UNKNOWN_DOCUMENT : DocType.INVALID;
  }

  public boolean getHasCommittedMutations() {
    return hasCommittedMutations;
  }

  public DocumentProto getDocument() {
    // Call only when the type case is DOCUMENT: another kind throws ClassCastException, and a null
    // document comes back as null.
    return (DocumentProto) document;
  }

  public NoDocumentProto getNoDocument() {
    return (NoDocumentProto) document;
  }

  public UnknownDocumentProto getUnknownDocument() {
    return (UnknownDocumentProto) document;
  }
}
