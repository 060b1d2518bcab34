/*
 * JUnit tests for TaggedDelegate roles that translate wire and stored formats: a protobuf writer
 * checked byte for byte, a local serializer that turns stored write batches, documents, targets
 * and index configs into model objects, and an HTTP/2 frame logger. The helpers build field values
 * and unwrap converted targets down to their model. Serializer s is built for database d of
 * project p, so every document name passed to it must start with prefix D.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class TaggedDelegateSerializationTest {
  /**
   * Every document name must begin with this prefix; the rest is the document path, so D + "c/a"
   * gives path c/a.
   */
  static final String D = "projects/p/databases/d/documents/";
  static final TimePoint T = new TimePoint(1, 0);
  final TaggedDelegate s = new TaggedDelegate(new ProtoCodec(new DatabaseRef("p", "d")), 2);

  static FieldValueBuilder v() {
    return FieldValue.newBuilder();
  }

  static FieldValue str(String x) {
    return v().setStringValue(x).build();
  }

  static void ise(ThrowingRunnable r) {
    assertThrows(IllegalStateException.class, r);
  }

  MutableDoc doc(Object d, boolean c) {
    return s.toMaybeDocument(new MaybeDocumentProto(d, c));
  }

  /**
   * Every converted target here must come back with purpose LISTEN; the inner target model is
   * returned.
   */
  Object target(Object type) {
    var r = s.toQueryTarget(new TargetProto(4, type, T, T, null, 11));
    assertEquals(TargetPurpose.LISTEN, r.purpose);
    return r.target.target;
  }

  static FieldValue order(String dir) {
    return v().setMapValue(Map.of("expression", str("x"), "direction", str(dir))).build();
  }

  PathValue path(Object type) {
    return ((TargetModel) target(type)).path;
  }

  PipelineModel pipe(StageProto... st) {
    return (PipelineModel) target(new PipelineTargetProto(new StructuredPipelineProto(st)));
  }

  @Test
  public void protobufWriterWireBytes() throws Exception {
    var b = new byte[32];
    var w = new CodedWriter(b);
    var out = new TaggedDelegate(w);
    var inner = new MessageBase();
    inner.fields.put(1, new ByteChunk(new byte[] {7}));
    var outer = new MessageBase();
    outer.fields.put(3, inner);
    // Field 1, length-delimited: tag 10 (1 << 3 | 2), length 2, then bytes 1 and 2.
    out.writeBytes(1, new ByteChunk(new byte[] {1, 2}));
    // A group at field 2 is framed by start tag 19 (2 << 3 | 3) and end tag 20 (2 << 3 | 4), with
    // inner's field 1 (10, 1, 7) between them.
    out.writeGroup(2, inner, new ProtoSchema());
    // Field 16 needs a two-byte varint tag: 16 << 3 | 2 = 130 is written as 130, 1; length 5
    // follows, then outer's field 3 as a group, 27 ... 28.
    out.writeMessage(16, outer, new ProtoSchema(3));
    assertArrayEquals(new byte[] {10, 2, 1, 2, 19, 10, 1, 7, 20, (byte) 130, 1, 5, 27, 10, 1, 7, 28},
        Arrays.copyOf(b, w.position));
    assertThrows(ProtoWriteException.class,
        () -> new TaggedDelegate(new CodedWriter(new byte[3])).writeBytes(1, new ByteChunk(new byte[2])));
  }

  @Test
  public void localSerializer() {
    var inc = new FieldTransformProto("n", v().setIntegerValue(1).build());
    var setA = new WriteProto(new DocumentProto(D + "c/a", Map.of(), T), null);
    var tA = new WriteProto(null, new DocumentTransformProto(D + "c/a", List.of(inc)));
    var setB = new WriteProto(new DocumentProto(D + "c/b", Map.of(), T), null);
    // A transform that follows a set on the same document is folded into that set, so three writes
    // become two mutations and the first one carries the increment.
    var m = s.convertMutationBatch(new WriteBatchProto(7, T, List.of(setB), List.of(setA, tA, setB)));
    assertEquals("c/b", m.baseMutations.get(0).key.path.toString());
    assertEquals(2, m.mutations.size());
    assertEquals(List.of(inc), m.mutations.get(0).fieldTransforms);
    // A batch made only of transforms is rejected.
    ise(() -> s.convertMutationBatch(new WriteBatchProto(8, T, List.of(), List.of(tA, tA))));
    // A found document with the committed flag gets HAS_COMMITTED_MUTATIONS, a no-document without
    // it is SYNCED, and an unknown document is marked committed even with the flag off.
    var f = doc(new DocumentProto(D + "c/a", Map.of(), T), true);
    assertTrue(f.isFoundDocument() && f.state == DocState.HAS_COMMITTED_MUTATIONS);
    var n = doc(new NoDocumentProto(D + "c/b", T), false);
    assertTrue(n.isNoDocument() && n.state == DocState.SYNCED);
    var u = doc(new UnknownDocumentProto(D + "c/d", T), false);
    assertTrue(u.docType == DocType.UNKNOWN_DOCUMENT && u.state == DocState.HAS_COMMITTED_MUTATIONS);
    ise(() -> doc(null, false));
    assertEquals("c/a", path(new DocumentsTargetProto(D + "c/a")).toString());
    // A name without a documents part maps to the empty path.
    assertEquals(PathValue.EMPTY, path(new DocumentsTargetProto("projects/p/databases/d")));
    // A documents target that names more than one document is rejected.
    ise(() -> target(new DocumentsTargetProto(D + "c/a", D + "c/b")));
    // Parent r/x plus collection id c gives the path r/x/c.
    assertEquals("r/x/c", path(new QueryTargetProto(D + "r/x", new StructuredQueryProto("c", false))).toString());
    var ref = v().setReferenceValue("/c/a").build();
    var st = pipe(new StageProto("collection", ref), new StageProto("collection_group", str("g")),
        new StageProto("sort", order("descending")), new StageProto("limit", v().setIntegerValue(5).build()),
        new StageProto("where", str("x")), new StageProto("documents", ref, ref)).stages;
    assertEquals(List.of("collection", "collection_group", "sort", "limit", "where", "documents"),
        st.stream().map(x -> x.name).toList());
    // Stage arguments are converted: the sort's ordering is DESCENDING, the limit becomes the
    // number 5, and the reference "/c/a" becomes path c/a.
    assertEquals(SortDirection.DESCENDING, ((OrderingSpec) st.get(2).args[0]).direction);
    assertEquals(5, st.get(3).args[0]);
    assertEquals("c/a", st.get(5).args[1].toString());
    // A limit given as a string, an unknown direction, an unknown stage and a missing pipeline all
    // throw.
    ise(() -> pipe(new StageProto("limit", str("5"))));
    assertThrows(IllegalArgumentException.class, () -> pipe(new StageProto("sort", order("up"))));
    assertThrows(IllegalArgumentException.class, () -> pipe(new StageProto("unnest")));
    ise(() -> target(new PipelineTargetProto(null)));
    var l = (List<IndexSegment>) TaggedDelegate.toOrderByList(new IndexConfig(
        new IndexFieldConfig("a", ArrayConfigMode.ARRAY_CONFIG, OrderMode.ASCENDING),
        new IndexFieldConfig("d", ArrayConfigMode.ORDER, OrderMode.ASCENDING),
        new IndexFieldConfig("e", ArrayConfigMode.ORDER, OrderMode.DESCENDING)));
    // The array-config field becomes a CONTAINS segment; ordered fields keep their direction.
    assertEquals(List.of(SegmentKind.CONTAINS, SegmentKind.ASCENDING, SegmentKind.DESCENDING),
        l.stream().map(x -> x.kind).toList());
  }

  @Test
  public void frameLoggerLogsOnlyAtFine() {
    var lines = new ArrayList<>();
    var lg = Logger.getLogger(Http2FrameHandler.class.getName());
    // The filter records every message that reaches it and, as List.add returns true, lets each
    // record through.
    lg.setFilter(r -> lines.add(r.getMessage()));
    lg.setLevel(Level.FINE);
    var log = new TaggedDelegate(22);
    var in = FrameDirection.INBOUND;
    var o = FrameDirection.OUTBOUND;
    var set = new FrameSettings();
    // Settings 1 and 4 are present; setting 1 (header table size) has no value stored, so it
    // prints 0, and setting 4 prints 65535.
    set.presentMask = 1 << 4 | 1 << 1;
    set.values[4] = 65535;
    log.logSettings(o, set);
    log.logWindowUpdate(in, 3, 100);
    var data = new FrameBuffer();
    data.writeBytes(new ByteSequence(new byte[65]));
    // Only the first 64 of the 65 bytes are printed, as 128 hex digits followed by "...", and the
    // buffer is not consumed.
    log.logDataFrame(in, 3, data, 65, true);
    assertEquals(65, data.size);
    // Byte -85 is 0xab, printed as lowercase hex.
    log.logGoAway(o, 5, StreamErrorCode.PROTOCOL_ERROR, new ByteSequence(new byte[] {-85}));
    log.logPing(in, 42);
    log.logRstStream(o, 7, StreamErrorCode.CANCEL);
    lg.setLevel(Level.INFO);
    // At INFO this ping isn't logged, so the expected list ends with the RST_STREAM line.
    log.logPing(in, 43);
    assertEquals(List.of("OUTBOUND SETTINGS: ack=false settings={HEADER_TABLE_SIZE=0, INITIAL_WINDOW_SIZE=65535}",
        "INBOUND WINDOW_UPDATE: streamId=3 windowSizeIncrement=100",
        "INBOUND DATA: streamId=3 endStream=true length=65 bytes=" + "0".repeat(128) + "...",
        "OUTBOUND GO_AWAY: lastStreamId=5 errorCode=PROTOCOL_ERROR length=1 bytes=ab",
        "INBOUND PING: ack=false bytes=42", "OUTBOUND RST_STREAM: streamId=7 errorCode=CANCEL"), lines);
  }
}
