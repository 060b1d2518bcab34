/*
 * Picks the preferences file from the options. With no file name it returns the app's default
 * shared preferences; otherwise it opens the named file in MODE_PRIVATE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

/** Opens the SharedPreferences that the channel's options name (the default ones without a name). */
public final class SharedPreferencesBackend {
  private final Context context;

  public SharedPreferencesBackend(Context context) {
    this.context = context;
  }

  /**
   * Android returns the same SharedPreferences instance for the same name within a process, so
   * repeated calls with equal options share state.
   */
  public SharedPreferences preferencesFor(SharedPreferencesPigeonOptions options) {
    String name = options.getFileName();
    return name == null
        ? PreferenceManager.getDefaultSharedPreferences(context)
        : context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}
