/*
 * Logs at error level under a fixed tag, with the exception's stack trace.
 */
package unnamed

import android.util.Log

object ErrorLogger {
    fun logFailure(what: String, e: Exception) {
        Log.e("FLUTTER_HEALTH::ERROR", "Unable to add $what", e)
    }
}
