/*
 * Builds one blood pressure entry from the stored time, systolic and diastolic values and
 * metadata, then writes it through the holder's client. insert must run in a coroutine, and it
 * reports the outcome to the callback rather than throwing: any Exception is logged and turned
 * into a false result.
 */
package unnamed

import android.util.Log
import java.time.Instant

class BloodPressureInsertion(
    private val manager: ClientHolder,
    private val time: Instant,
    private val systolic: Double,
    private val diastolic: Double,
    private val metadata: RecordMetadata,
    private val callback: ResultCallback
) {
    suspend fun insert() {
        try {
            val systolicRecord = PressureValue(systolic)
            val diastolicRecord = PressureValue(diastolic)
            // Create a blood pressure record
            val data = listOf(
                BloodPressureEntry(
                    time,
                    null,
                    metadata,
                    systolicRecord,
                    diastolicRecord,
                    0,
                    0
                )
            )
            // Insert data into Health Connect
            manager.client.insert(data)
            // Success is reported only after the client's insert returns without throwing.
            callback.onResult(true)
            Log.i("FLUTTER_HEALTH::SUCCESS", "[Health Connect] Blood pressure was successfully added!")
        } catch (e: Exception) {
            ErrorLogger.logFailure("the blood pressure", e)
            callback.onResult(false)
        }
    }
}
