/*
 * Holds the standard Base64 alphabet as bytes, built once in the static initializer through
 * TextBytes.
 */
package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] STANDARD_ALPHABET;

    static {
        EncodingDefaults defaults = EncodingDefaults.INSTANCE;
        // Index i holds the character for the 6-bit value i, e.g. 0 is 'A' and 26 is 'a'.
        STANDARD_ALPHABET = TextBytes.of(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is built but not kept.
        TextBytes.of(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
