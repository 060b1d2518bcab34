/*
 * Lets cache readers tell a found document from a known absence.
 */
package unnamed;

/** A document read from Firestore's local cache: found, known to be absent, or neither. */
public interface CachedDocument {
    boolean isFoundDocument();

    boolean isNoDocument();
}
