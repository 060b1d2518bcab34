/*
 * The finished result for one time bucket: its span, the minutes covered and the contributing
 * apps.
 */
package unnamed

import java.time.Instant

class BucketSummary(val start: Instant, val end: Instant, val minutes: Double, val sources: List<String>)
