/*
 * One blood-pressure reading at an instant: systolic and diastolic pressures, body position and
 * location as ints, and an optional zone offset.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class BloodPressureEntry(
    time: Instant,
    val zoneOffset: ZoneOffset?,
    metadata: RecordMetadata,
    val systolic: PressureValue,
    val diastolic: PressureValue,
    val bodyPosition: Int,
    val measurementLocation: Int
) : HealthRecord(time, metadata)
