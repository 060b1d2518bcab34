/*
 * Shared helpers: a UTF-8 charset, an empty byte array, a null-check hook and a hash that folds a
 * long into an int.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class Internal {
    public static final Charset UTF8_CHARSET;
    public static final byte[] EMPTY_BYTES = new byte[0];
    static {
        Charset.forName("US-ASCII");
        UTF8_CHARSET = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        // A zero-length decoder must accept a zero limit; if it reports bad data, class
        // initialization fails with IllegalArgumentException.
        ByteArrayDecoder decoder = new ByteArrayDecoder(EMPTY_BYTES, 0, 0, false);
        try {
            decoder.pushLimit(0);
        } catch (InvalidMessageDataException e) {
            throw new IllegalArgumentException(e);
        }
    }
    public static void checkNotNull(Object reference, String errorMessage) {
        // Non-null references return at once; only null reaches NullChecks.reportNull with the
        // message.
        if (reference != null) {
            return;
        }
        NullChecks.reportNull(errorMessage);
    }
    /**
     * Folds the high word into the low one, as Long.hashCode does: 0x1_0000_0001 gives 1 ^ 1 = 0.
     */
    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
