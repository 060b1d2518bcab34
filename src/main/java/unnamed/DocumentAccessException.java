/*
 * Checked, so callers must catch or declare it; code travels alongside the message.
 */
package unnamed;

/** A Firestore document could not be read; code says why. */
public final class DocumentAccessException extends Exception {
    public final FirestoreErrorCode code;

    public DocumentAccessException(String message, FirestoreErrorCode code) {
        super(message);
        this.code = code;
    }
}
