/*
 * Pairs a token with an optional error; a result can carry both, and a caller can still use the
 * token when the error is set.
 */
package unnamed;

/** An App Check token fetch: the token, and the error met while getting it, if any. */
public final class TokenFetchResult {
    public final String token;
    public final TokenFetchError error;

    public TokenFetchResult(String token, TokenFetchError error) {
        this.token = token;
        this.error = error;
    }
}
