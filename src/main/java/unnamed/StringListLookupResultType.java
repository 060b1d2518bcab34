/*
 * Three result kinds with fixed raw integers 0 to 2 for the channel. ofRaw maps a raw value back
 * by linear scan and returns null for an unknown value, such as 5.
 */
package unnamed;

/** How a stored string list was found: platform-encoded, JSON-encoded, or a plain string. */
public enum StringListLookupResultType {
  PLATFORM_ENCODED(0),
  JSON_ENCODED(1),
  UNEXPECTED_STRING(2);

  private final int raw;

  StringListLookupResultType(int raw) {
    this.raw = raw;
  }

  public int getRaw() {
    return raw;
  }

  public static final class Companion {
    /** The type with this raw value, or null. */
    public static StringListLookupResultType ofRaw(int raw) {
      for (StringListLookupResultType type : values()) {
        if (type.raw == raw) return type;
      }
      return null;
    }
  }
}
