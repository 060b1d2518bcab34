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

  static Instant at(long minutes) { return T.plus(Duration.ofMinutes(minutes)); }

  static RecordMetadata meta(String id, String origin) {
    return new RecordMetadata(id, new RecordMetadata.Origin(origin));
  }

  SegmentedRecord segmented(String origin, String type, long from, long to) {
    return new SegmentedRecord(at(from), meta(origin + from, origin),
        List.of(new SegmentedRecord.Segment(type, at(from), at(to))));
  }

  @Test
  public void aggregateBucketsMinutesAndSourcesAcrossPages() {
    List<HealthRecord> records = new ArrayList<>(List.of(
        segmented("a", "DEEP", -30, 30), segmented("b", "DEEP", 20, 80),
        segmented("a", "LIGHT", 120, 150), segmented("c", "DEEP", 170, 200)));
    for (int i = 0; i < 500; i++) records.add(new SegmentedRecord(at(-10), meta("f" + i, "f"), List.of()));
    client.insert(records);
    RecordAggregator aggregator = new RecordAggregator(client);

    Object buckets = aggregator.aggregate("DEEP", T, at(180), Duration.ofHours(1), List.of(), NONE);
    assertEquals(List.of(
        Map.of("minutes", 60.0, "start", T, "end", at(60), "sources", List.of("a", "b")),
        Map.of("minutes", 20.0, "start", at(60), "end", at(120), "sources", List.of("b")),
        Map.of("minutes", 10.0, "start", at(120), "end", at(180), "sources", List.of("c"))), buckets);
    assertEquals(List.of(
        Map.of("minutes", 40.0, "start", T, "end", at(60), "sources", List.of("b")),
        Map.of("minutes", 20.0, "start", at(60), "end", at(120), "sources", List.of("b"))),
        aggregator.aggregate("DEEP", T, at(180), Duration.ofHours(1), List.of("b"), NONE));
    assertNull(aggregator.aggregate("DEEP", T, at(180), Duration.ZERO, List.of(), NONE));
    assertEquals(List.of(), aggregator.aggregate("DEEP", at(180), T, Duration.ofHours(1), List.of(), NONE));
  }

  @Test
  public void fetchRecordsKeepsOnesFromStartNotAlreadySeen() {
    MeasurementRecord kept = new MeasurementRecord(T, meta("new", "a"));
    client.insert(List.of(new MeasurementRecord(at(-60), meta("old", "a")), kept,
        new MeasurementRecord(T, meta("seen", "a")), new SampleRecord(T, meta("other", "a"))));

    Object got = new RecordAggregator(client).fetchRecords(JvmClassMappingKt.getKotlinClass(MeasurementRecord.class),
        T, 100, new HashSet<>(Set.of("seen")), Set.of(), NONE);
    assertEquals(List.of(kept), got);
  }

  @Test
  public void bloodPressureReachesClientAndFailureGivesFalse() {
    List<Boolean> results = new ArrayList<>();
    new BloodPressureInsertion(new ClientHolder(client), T, 120.0, 80.0, meta("bp", "a"), results::add).insert(NONE);
    RecordsQuery query = new RecordsQuery(JvmClassMappingKt.getKotlinClass(BloodPressureEntry.class),
        new TimeWindow(T, T, null), Set.of(), true, 10, null);
    assertEquals("bp", client.readRecords(query).getRecords().get(0).getMetadata().getId());

    RecordClient failing = new RecordClient() {
      @Override public void insert(List<? extends HealthRecord> records) { throw new IllegalStateException("down"); }
    };
    new BloodPressureInsertion(new ClientHolder(failing), T, 120.0, 80.0, meta("bp", "a"), results::add).insert(NONE);
    assertEquals(List.of(true, false), results);
  }
}
