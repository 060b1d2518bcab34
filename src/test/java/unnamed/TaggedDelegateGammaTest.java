package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

/** G14 protobuf writer, G15 Firestore local serializer, G18 HTTP/2 frame logger. */
public class TaggedDelegateGammaTest {
  private static final String DOCS = "projects/p/databases/d/documents/";
  private static final TimePoint TIME = new TimePoint(1, 0);
  private final TaggedDelegate serializer = new TaggedDelegate(new ProtoCodec(new DatabaseRef("p", "d")), 2);

  private static FieldValue str(String s) {
    return FieldValue.newBuilder().setStringValue(s).build();
  }

  @Test
  public void g14WritesBytesGroupAndMessage() throws Exception {
    byte[] buffer = new byte[32];
    CodedWriter writer = new CodedWriter(buffer);
    TaggedDelegate out = new TaggedDelegate(writer);
    MessageBase inner = new MessageBase();
    inner.fields.put(1, new ByteChunk(new byte[] {7}));
    MessageBase outer = new MessageBase();
    outer.fields.put(3, inner);
    out.writeBytes(1, new ByteChunk(new byte[] {1, 2}));
    out.writeGroup(2, inner, new ProtoSchema());
    // Field 16 takes a two-byte tag; the schema writes outer's field 3 as a group.
    out.writeMessage(16, outer, new ProtoSchema(3));
    assertArrayEquals(new byte[] {10, 2, 1, 2, 19, 10, 1, 7, 20, (byte) 130, 1, 5, 27, 10, 1, 7, 28},
        Arrays.copyOf(buffer, writer.position));
    TaggedDelegate full = new TaggedDelegate(new CodedWriter(new byte[3]));
    assertThrows(ProtoWriteException.class, () -> full.writeBytes(1, new ByteChunk(new byte[2])));
  }

  @Test
  public void g15MutationBatchMergesTransform() {
    FieldTransformProto increment = new FieldTransformProto("n", FieldValue.newBuilder().setIntegerValue(1).build());
    WriteProto setA = new WriteProto(new DocumentProto(DOCS + "c/a", Collections.singletonMap("x", str("1")), TIME), null);
    WriteProto transformA = new WriteProto(null, new DocumentTransformProto(DOCS + "c/a", Arrays.asList(increment)));
    WriteProto setB = new WriteProto(new DocumentProto(DOCS + "c/b", Collections.emptyMap(), TIME), null);
    MutationBatchModel batch = serializer.convertMutationBatch(
        new WriteBatchProto(7, TIME, Arrays.asList(setB), Arrays.asList(setA, transformA, setB)));
    assertEquals("c/b", batch.baseMutations.get(0).key.path.toString());
    assertEquals(2, batch.mutations.size());
    assertEquals(str("1"), batch.mutations.get(0).value.fields.get("x"));
    assertEquals(Arrays.asList(increment), batch.mutations.get(0).fieldTransforms);
    assertTrue(batch.mutations.get(1).fieldTransforms.isEmpty() && setA.updateTransforms.isEmpty());
    assertThrows(IllegalStateException.class, () -> serializer.convertMutationBatch(
        new WriteBatchProto(8, TIME, Collections.emptyList(), Arrays.asList(transformA, transformA))));
  }

  private MutableDoc decode(Object document, boolean committed) {
    return serializer.toMaybeDocument(new MaybeDocumentProto(document, committed));
  }

  @Test
  public void g15MaybeDocumentKinds() {
    MutableDoc found = decode(new DocumentProto(DOCS + "c/a", Collections.singletonMap("x", str("1")), TIME), true);
    assertTrue(found.isFoundDocument() && found.state == DocState.HAS_COMMITTED_MUTATIONS);
    assertEquals(str("1"), found.data.fields.get("x"));
    MutableDoc none = decode(new NoDocumentProto(DOCS + "c/b", TIME), false);
    assertTrue(none.isNoDocument() && none.state == DocState.SYNCED);
    MutableDoc unknown = decode(new UnknownDocumentProto(DOCS + "c/d", TIME), false);
    assertTrue(unknown.docType == DocType.UNKNOWN_DOCUMENT && unknown.state == DocState.HAS_COMMITTED_MUTATIONS);
    assertThrows(IllegalStateException.class, () -> decode(null, false));
    // A key of another database; nanoseconds out of range.
    String otherDatabase = "projects/p/databases/e/documents/c/a";
    assertThrows(IllegalStateException.class, () -> decode(new NoDocumentProto(otherDatabase, TIME), false));
    TimePoint badTime = new TimePoint(1, -1);
    assertThrows(IllegalArgumentException.class, () -> decode(new NoDocumentProto(DOCS + "c/a", badTime), false));
  }

  private Object target(Object type) {
    TargetRecord record = serializer.toQueryTarget(new TargetProto(4, type, TIME, TIME, new TokenBytes(new byte[1]), 11));
    assertTrue(record.targetId == 4 && record.sequenceNumber == 11 && record.purpose == TargetPurpose.LISTEN);
    return record.target.target;
  }

  @Test
  public void g15DocumentsAndQueryTargets() {
    assertEquals("c/a", ((TargetModel) target(new DocumentsTargetProto(DOCS + "c/a"))).path.toString());
    assertEquals(PathValue.EMPTY, ((TargetModel) target(new DocumentsTargetProto("projects/p/databases/d"))).path);
    assertThrows(IllegalStateException.class, () -> target(new DocumentsTargetProto(DOCS + "c/a", DOCS + "c/b")));
    TargetModel query = (TargetModel) target(new QueryTargetProto(DOCS + "r/x", new StructuredQueryProto("c", false)));
    assertEquals("r/x/c", query.path.toString());
    assertNull(query.collectionGroup);
    query = (TargetModel) target(new QueryTargetProto(DOCS, new StructuredQueryProto("c", true)));
    assertEquals("c", query.collectionGroup);
  }

  private static FieldValue ordering(String direction) {
    Map<String, FieldValue> fields = new LinkedHashMap<>();
    fields.put("expression", str("x"));
    fields.put("direction", str(direction));
    return FieldValue.newBuilder().setMapValue(fields).build();
  }

  private PipelineModel pipeline(StageProto... stages) {
    return (PipelineModel) target(new PipelineTargetProto(new StructuredPipelineProto(stages)));
  }

  @Test
  public void g15PipelineStages() {
    FieldValue ref = FieldValue.newBuilder().setReferenceValue("/c/a").build();
    FieldValue five = FieldValue.newBuilder().setIntegerValue(5).build();
    List<PipelineStage> stages = pipeline(new StageProto("collection", ref), new StageProto("collection_group", str("g")),
        new StageProto("sort", ordering("descending")), new StageProto("limit", five), new StageProto("where", str("x")),
        new StageProto("documents", ref, ref)).stages;
    String names = "";
    for (PipelineStage stage : stages) {
      names += stage.name + " ";
    }
    assertEquals("collection collection_group sort limit where documents ", names);
    assertEquals(SortDirection.DESCENDING, ((OrderingSpec) stages.get(2).args[0]).direction);
    assertEquals(5, stages.get(3).args[0]);
    assertEquals("c/a", stages.get(5).args[1].toString());
    assertThrows(IllegalStateException.class, () -> pipeline(new StageProto("limit", str("5"))));
    assertThrows(IllegalArgumentException.class, () -> pipeline(new StageProto("sort", ordering("up"))));
    assertThrows(IllegalArgumentException.class, () -> pipeline(new StageProto("unnest")));
    assertThrows(IllegalStateException.class, () -> target(new PipelineTargetProto(null)));
  }

  @Test
  public void g15OrderByList() {
    List<IndexSegment> segments = TaggedDelegate.toOrderByList(new IndexConfig(
        new IndexFieldConfig("a.`b.c`", ArrayConfigMode.ARRAY_CONFIG, OrderMode.ASCENDING),
        new IndexFieldConfig("d", ArrayConfigMode.ORDER, OrderMode.ASCENDING),
        new IndexFieldConfig("e", ArrayConfigMode.ORDER, OrderMode.DESCENDING)));
    assertEquals(Arrays.asList("a", "b.c"), segments.get(0).field.segments);
    assertEquals(Arrays.asList(SegmentKind.CONTAINS, SegmentKind.ASCENDING, SegmentKind.DESCENDING),
        Arrays.asList(segments.get(0).kind, segments.get(1).kind, segments.get(2).kind));
  }

  @Test
  public void g18LogsFramesOnlyAtFine() {
    List<String> lines = new ArrayList<>();
    Logger logger = Logger.getLogger(Http2FrameHandler.class.getName());
    logger.addHandler(new Handler() {
      @Override public void publish(LogRecord record) {
        lines.add(record.getMessage());
      }
      @Override public void flush() {}
      @Override public void close() {}
    });
    logger.setLevel(Level.FINE);
    TaggedDelegate log = new TaggedDelegate(22);
    FrameSettings settings = new FrameSettings();
    settings.presentMask = 1 << 4 | 1 << 1;
    settings.values[4] = 65535;
    log.logSettings(FrameDirection.OUTBOUND, settings);
    log.logWindowUpdate(FrameDirection.INBOUND, 3, 100);
    FrameBuffer data = new FrameBuffer();
    data.writeBytes(new ByteSequence(new byte[100]));
    log.logDataFrame(FrameDirection.INBOUND, 3, data, 100, true);
    log.logGoAway(FrameDirection.OUTBOUND, 5, StreamErrorCode.PROTOCOL_ERROR, new ByteSequence(new byte[] {-85}));
    log.logPing(FrameDirection.INBOUND, 42);
    log.logRstStream(FrameDirection.OUTBOUND, 7, StreamErrorCode.CANCEL);
    logger.setLevel(Level.INFO);
    log.logPing(FrameDirection.INBOUND, 43);
    assertEquals(Arrays.asList("OUTBOUND SETTINGS: ack=false settings={HEADER_TABLE_SIZE=0, INITIAL_WINDOW_SIZE=65535}",
        "INBOUND WINDOW_UPDATE: streamId=3 windowSizeIncrement=100",
        "INBOUND DATA: streamId=3 endStream=true length=100 bytes=" + "0".repeat(128) + "...",
        "OUTBOUND GO_AWAY: lastStreamId=5 errorCode=PROTOCOL_ERROR length=1 bytes=ab",
        "INBOUND PING: ack=false bytes=42", "OUTBOUND RST_STREAM: streamId=7 errorCode=CANCEL"), lines);
  }
}
