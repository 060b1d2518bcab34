/*
 * A single shared instance of the preferences codec, with no behaviour beyond its parent's.
 */
package unnamed;

/** The codec of the shared-preferences channel messages: the one concrete form of SharedPreferencesPigeonCodec. */
public final class PreferencesCodec extends SharedPreferencesPigeonCodec {
  public static final PreferencesCodec INSTANCE = new PreferencesCodec();
}
