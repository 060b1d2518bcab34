/*
 * A Handler bound to a caller-chosen Looper, so posted work runs on that looper's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A Handler posting to the given looper's thread. */
public final class LooperHandler extends Handler {
  public LooperHandler(Looper looper) {
    super(looper);
  }
}
