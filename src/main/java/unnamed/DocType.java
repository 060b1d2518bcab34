package unnamed;

/** What a stored document is; also which of MaybeDocumentProto's documents is set (INVALID: none). */
public enum DocType {
  INVALID, DOCUMENT, NO_DOCUMENT, UNKNOWN_DOCUMENT
}
