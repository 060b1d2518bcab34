/*
 * Turns failures into ReportedError. An existing ReportedError passes through, any other exception
 * becomes code "unknown" with its message, and check maps each non-200 status to a code.
 */
package unnamed;

/** Turns storage failures into the errors the host is sent. */
public final class StorageErrors {
    public static ReportedError wrap(Exception e) {
        return e instanceof ReportedError ? (ReportedError) e : new ReportedError("unknown", e.getMessage());
    }

    /** Throws the error that an HTTP status other than 200 stands for. */
    static void check(int status) {
        if (status != 200) {
            // Example: 404 gives object-not-found and 500 gives unknown; every status except 200
            // throws, including 204.
            throw new ReportedError(status == 404 ? "object-not-found" : status == 401 ? "unauthenticated"
                    : status == 403 ? "unauthorized" : "unknown", "The storage host replied " + status + ".");
        }
    }
}
