package unnamed

import java.time.Instant

/** A segment's time span and the app it came from. */
class Aggregation(val start: Instant, val end: Instant, val origin: String)
