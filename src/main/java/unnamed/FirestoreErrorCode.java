/*
 * With one constant, any non-null code is UNAVAILABLE.
 */
package unnamed;

/** Firestore's error codes. */
public enum FirestoreErrorCode {
    UNAVAILABLE
}
