package unnamed;

/** The codec of the shared-preferences channel messages: the one concrete form of a. */
public final class PreferencesCodec extends a {
  public static final PreferencesCodec INSTANCE = new PreferencesCodec();
}
