package unnamed

import java.time.Instant
import java.time.ZoneOffset

class BloodPressureEntry(
    time: Instant,
    zoneOffset: ZoneOffset?,
    metadata: RecordMetadata,
    systolic: PressureValue,
    diastolic: PressureValue,
    bodyPosition: Int,
    measurementLocation: Int
) : HealthRecord(time, metadata)
