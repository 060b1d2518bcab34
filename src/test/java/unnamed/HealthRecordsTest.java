/*
 * Exercises RecordAggregator and BloodPressureInsertion against a RecordClient created with no
 * arguments, into which the tests insert records and from which they read them back. Every instant
 * is an offset in minutes from the fixed time T, and each call is given the NONE continuation, so
 * results come back directly. aggregate splits a window into buckets of minutes and sources for
 * one segment type, and fetchRecords returns a look-back slice of one record class. The insertion
 * reports success or failure through a callback instead of throwing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthRecordsTest {

  static final Instant T = Instant.parse("2024-05-01T00:00:00Z");
  final RecordClient client = new RecordClient();

  /** None of these calls suspends, so a completion that is never resumed will do. */
  static final Continuation<Object> NONE = new Continuation<>() {
    @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
    @Override public void resumeWith(Object result) { throw new AssertionError(); }
  };

  /**
   * A negative count gives times before T, so at(-30) is 30 minutes earlier.
   */
  static Instant at(long minutes) { return T.plus(Duration.ofMinutes(minutes)); }

  static RecordMetadata meta(String id, String origin) {
    return new RecordMetadata(id, new RecordMetadata.Origin(origin));
  }

  /**
   * The record id is the origin followed by the start minute, for example a-30, so two records
   * from one origin get distinct ids when their start minutes differ.
   */
  SegmentedRecord segmented(String origin, String type, long from, long to) {
    return new SegmentedRecord(at(from), meta(origin + from, origin),
        List.of(new SegmentedRecord.Segment(type, at(from), at(to))));
  }

  @Test
  public void aggregateBucketsMinutesAndSourcesAcrossPages() {
    List<HealthRecord> records = new ArrayList<>(List.of(
        segmented("a", "DEEP", -30, 30), segmented("b", "DEEP", 20, 80),
        segmented("a", "LIGHT", 120, 150), segmented("c", "DEEP", 170, 200)));
    // These 500 records from origin f have no segments. The expected buckets show that they add no
    // minutes, and f never appears among the sources.
    for (int i = 0; i < 500; i++) records.add(new SegmentedRecord(at(-10), meta("f" + i, "f"), List.of()));
    client.insert(records);
    RecordAggregator aggregator = new RecordAggregator(client);

    // With one-hour buckets from T to T+180, the first bucket gets a's DEEP segment clipped to
    // 0..30 and b's segment 20..60. That sums to 60, not 30+40=70, so time covered by both records
    // is not counted twice. The second bucket holds b's 60..80 remainder, which is 20. The third
    // holds only c's 170..200 clipped at 180, which is 10, and a's LIGHT segment is ignored.
    Object buckets = aggregator.aggregate("DEEP", T, at(180), Duration.ofHours(1), List.of(), NONE);
    assertEquals(List.of(
        Map.of("minutes", 60.0, "start", T, "end", at(60), "sources", List.of("a", "b")),
        Map.of("minutes", 20.0, "start", at(60), "end", at(120), "sources", List.of("b")),
        Map.of("minutes", 10.0, "start", at(120), "end", at(180), "sources", List.of("c"))), buckets);
    // With the origin filter set to b, the first bucket has only b's 40 minutes. The third bucket
    // is absent, so buckets without matching minutes are left out.
    assertEquals(List.of(
        Map.of("minutes", 40.0, "start", T, "end", at(60), "sources", List.of("b")),
        Map.of("minutes", 20.0, "start", at(60), "end", at(120), "sources", List.of("b"))),
        aggregator.aggregate("DEEP", T, at(180), Duration.ofHours(1), List.of("b"), NONE));
    // A zero bucket length gives null, while a window that ends before it starts gives an empty
    // list.
    assertNull(aggregator.aggregate("DEEP", T, at(180), Duration.ZERO, List.of(), NONE));
    assertEquals(List.of(), aggregator.aggregate("DEEP", at(180), T, Duration.ofHours(1), List.of(), NONE));
  }

  @Test
  public void fetchRecordsKeepsLookBackWindowNewestFirstNotSeenFromOrigins() {
    MeasurementRecord hours2 = new MeasurementRecord(at(-120), meta("h2", "b"));
    MeasurementRecord min45 = new MeasurementRecord(at(-45), meta("m45", "a"));
    client.insert(List.of(new MeasurementRecord(at(-25 * 60), meta("h25", "a")), hours2, min45,
        new MeasurementRecord(at(-30), meta("seen", "a")), new MeasurementRecord(T, meta("start", "a")),
        new MeasurementRecord(at(10), meta("after", "a")), new SampleRecord(at(-40), meta("other", "a"))));
    RecordAggregator aggregator = new RecordAggregator(client);
    KClass<?> type = JvmClassMappingKt.getKotlinClass(MeasurementRecord.class);
    HashSet<String> seen = new HashSet<>(Set.of("seen"));

    assertEquals(List.of(min45, hours2), aggregator.fetchRecords(type, T, 10, seen, Set.of(), NONE));
    // With a limit of 2, only min45 comes back, although hours2 meets every other condition as
    // well.
    assertEquals(List.of(min45), aggregator.fetchRecords(type, T, 2, seen, Set.of(), NONE));
    assertEquals(List.of(hours2),
        aggregator.fetchRecords(type, T, 10, seen, Set.of(new RecordMetadata.Origin("b")), NONE));
  }

  @Test
  public void bloodPressureReachesClientAndFailureGivesFalse() {
    List<Boolean> results = new ArrayList<>();
    // A successful insert adds true to results. The entry is then read back with a query from T to
    // T+1 minute to check its id and both pressures.
    new BloodPressureInsertion(new ClientHolder(client), T, 131.0, 86.0, meta("bp", "a"), results::add).insert(NONE);
    RecordsQuery query = new RecordsQuery(JvmClassMappingKt.getKotlinClass(BloodPressureEntry.class),
        new TimeWindow(T, at(1), null), Set.of(), true, 10, null);
    BloodPressureEntry entry = (BloodPressureEntry) client.readRecords(query).getRecords().get(0);
    assertEquals(List.of("bp", 131.0, 86.0), List.of(entry.getMetadata().getId(),
        entry.getSystolic().getMillimetersOfMercury(), entry.getDiastolic().getMillimetersOfMercury()));

    // This client throws on every insert. The second insertion still completes normally and adds
    // false to results.
    RecordClient failing = new RecordClient() {
      @Override public void insert(List<? extends HealthRecord> records) { throw new IllegalStateException("down"); }
    };
    new BloodPressureInsertion(new ClientHolder(failing), T, 120.0, 80.0, meta("bp", "a"), results::add).insert(NONE);
    assertEquals(List.of(true, false), results);
  }
}
