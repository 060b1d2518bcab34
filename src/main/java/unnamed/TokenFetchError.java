/*
 * Checked exception that carries only a message about a failed token fetch.
 */
package unnamed;

/** Why an App Check token could not be fetched. */
public final class TokenFetchError extends Exception {
    public TokenFetchError(String message) {
        super(message);
    }
}
