/*
 * A process-wide cache of one preferences file. getInstance creates a single instance bound to the
 * application context, refresh copies all entries into a snapshot map under the lock, and getValue
 * reads from that snapshot. Every lookup returns null until refresh has run once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** The sign-in values kept in shared preferences; reads see the values as of the last refresh. */
public final class SignInStore {
  private static SignInStore instance;
  public final ReentrantLock lock = new ReentrantLock();
  public final SharedPreferences prefs;
  /**
   * refresh replaces this map whole instead of editing it, so a reader holding the lock always
   * sees one complete snapshot.
   */
  private Map<String, ?> values = Collections.emptyMap();

  private SignInStore(Context context) {
    prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  public static synchronized SignInStore getInstance(Context context) {
    if (instance == null) {
      // Keeping the application context means the singleton never holds on to a shorter-lived
      // caller's context.
      instance = new SignInStore(context.getApplicationContext());
    }
    return instance;
  }

  public static String scopedKey(String prefix, String id) {
    return prefix + ":" + id;
  }

  public void refresh() {
    lock.lock();
    try {
      values = prefs.getAll();
    } finally {
      lock.unlock();
    }
  }

  public String getValue(String key) {
    lock.lock();
    try {
      // Throws ClassCastException if the value stored under key is not a String.
      return (String) values.get(key);
    } finally {
      lock.unlock();
    }
  }
}
