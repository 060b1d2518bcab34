/*
 * fail always throws IllegalArgumentException with the message and never returns normally.
 */
package unnamed

object Requirements {
    fun fail(message: String) {
        throw IllegalArgumentException(message)
    }
}
