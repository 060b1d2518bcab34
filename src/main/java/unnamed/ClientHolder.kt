package unnamed

/** Holds the health records client that the caller hands in. */
class ClientHolder(val client: RecordClient)
