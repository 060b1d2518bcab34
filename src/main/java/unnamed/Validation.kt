/*
 * Logs an error made of the message followed by the value's text, which is null for a null value.
 */
package unnamed

import android.util.Log

/** Reports a bad argument; the caller then gives up. */
object Validation {
    fun fail(value: Any?, message: String) {
        Log.e("FLUTTER_HEALTH::ERROR", message + value)
    }
}
