/*
 * A plain holder of a record's id and origin; as a data class, Origin compares by package name.
 */
package unnamed

/** A record's id and the app (package) it came from. */
class RecordMetadata(val id: String, val origin: Origin) {

    data class Origin(val packageName: String)
}
