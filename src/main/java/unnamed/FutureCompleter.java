/*
 * Each setter passes the other slot as null to complete and returns its result.
 */
package unnamed;

/** A future that its holder completes: a promise. */
public final class FutureCompleter extends ResultFuture {

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable failure) {
        return complete(null, failure);
    }
}
