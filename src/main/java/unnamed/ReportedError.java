/*
 * An unchecked exception that carries a string error code beside its message, for the host to
 * read.
 */
package unnamed;

/** An error sent back to the host with its code and message. */
public final class ReportedError extends RuntimeException {
    public final String code;

    public ReportedError(String code, String message) {
        super(message);
        this.code = code;
    }
}
