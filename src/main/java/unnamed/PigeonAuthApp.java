/*
 * An immutable holder of the app name an auth call targets.
 */
package unnamed;

/** The app an auth call is for, as the host sends it. */
public final class PigeonAuthApp {
    public final String appName;

    public PigeonAuthApp(String appName) {
        this.appName = appName;
    }
}
