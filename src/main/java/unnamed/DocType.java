/*
 * INVALID is declared first, so it is the ordinal-zero value.
 */
package unnamed;

/** A document's kind; also MaybeDocumentProto's case. */
public enum DocType {
  INVALID, DOCUMENT, NO_DOCUMENT, UNKNOWN_DOCUMENT
}
