/*
 * A single-method callback that reports only whether an operation succeeded; as a fun interface it
 * can be written as a lambda.
 */
package unnamed

fun interface ResultCallback {
    fun onResult(success: Boolean)
}
