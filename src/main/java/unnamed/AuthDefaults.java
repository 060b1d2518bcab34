/*
 * The default sign-in language comes from the JVM default locale as a BCP 47 tag, for example
 * en-US.
 */
package unnamed;

import java.util.Locale;

/** The sign-in service's default language code: the device's locale. */
public final class AuthDefaults {
    public static String defaultValue() {
        return Locale.getDefault().toLanguageTag();
    }
}
