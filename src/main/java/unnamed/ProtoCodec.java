/*
 * Decodes stored protos into model objects: timestamps, versions, document keys, mutations, query
 * targets and expressions. Keys are checked against the database reference given to the first
 * constructor. The second constructor instead keeps a version provider and a name provider, which
 * get resolves as a component; that form leaves databaseRef null, so only the first form suits
 * decodeKey.
 */
package unnamed;

/** Decodes the Firestore local store's protos into model objects for one database. */
public final class ProtoCodec implements ValueProvider {
  public DatabaseRef databaseRef;
  Object[] inputs;

  public ProtoCodec(DatabaseRef databaseRef) {
    this.databaseRef = databaseRef;
  }

  /** Kind 10, in the component graph: the store, a provider of its version and name values. */
  public ProtoCodec(int kind, ValueProvider version, ValueProvider name) {
    // The kind is not stored; the version provider comes first in inputs, then the name provider.
    inputs = new Object[] {version, name};
  }

  @Override
  public Object get() {
    return ProviderNode.resolve(inputs);
  }

  public static TimePoint decodeTimestamp(TimePoint proto) {
    // Nanos must lie in [0, 999999999]; for example 1000000000 fails, because a full second
    // belongs in seconds.
    Checks.checkArgument("Timestamp nanoseconds out of range: " + proto.nanos,
        proto.nanos >= 0 && proto.nanos < 1_000_000_000);
    return new TimePoint(proto.seconds, proto.nanos);
  }

  public static SnapshotTime decodeVersion(TimePoint proto) {
    return new SnapshotTime(decodeTimestamp(proto));
  }

  /** A name is projects/{project}/databases/{database}[/documents/...]. */
  public static boolean isValidResourceName(PathValue path) {
    // Example: projects/p/databases/d passes with four segments, and projects/p alone fails.
    return path.segments.size() >= 4 && path.segments.get(0).equals("projects")
        && path.segments.get(2).equals("databases");
  }

  public static PathValue extractLocalPath(PathValue path) {
    // Requires a fifth segment "documents": projects/p/databases/d/documents/rooms/r keeps
    // rooms/r, and a path ending exactly at documents keeps an empty path.
    Checks.check("Tried to deserialize invalid key %s", path.segments.size() > 4
        && path.segments.get(4).equals("documents"), path);
    // subList is a view over the original segment list, not a copy.
    return new PathValue(path.segments.subList(5, path.segments.size()));
  }

  public DocKey decodeKey(String name) {
    PathValue path = PathValue.fromString(name);
    Checks.check("Tried to deserialize invalid key %s", isValidResourceName(path), path);
    // Segments 1 and 3 hold the project and database ids, which must match this codec's database.
    Checks.check("Tried to deserialize key from another database: %s",
        path.segments.get(1).equals(databaseRef.projectId) && path.segments.get(3).equals(databaseRef.databaseId),
        path);
    return new DocKey(extractLocalPath(path));
  }

  /** Only writes that update a document are decoded; other operations fail. */
  public MutationModel decodeMutation(WriteProto write) {
    // A write without an update fails here, before any key is decoded.
    Checks.check("Unknown mutation operation: %s", write.hasUpdate(), write);
    return new MutationModel(decodeKey(write.update.getName()), FieldMap.fromFields(write.update.getFields()),
        write.updateTransforms);
  }

  /** The query's collection under the parent, or every collection with that id below it. */
  public static TargetModel decodeQueryTarget(String parent, StructuredQueryProto query) {
    // Example: with parent .../documents/rooms and collection messages, allDescendants gives a
    // group query for messages under rooms; otherwise the path becomes rooms/messages with no
    // group id.
    if (query.allDescendants) {
      return new QueryModel(extractLocalPath(PathValue.fromString(parent)), query.collectionId).toTarget();
    }
    return new QueryModel(extractLocalPath(PathValue.fromString(parent + "/" + query.collectionId)), null).toTarget();
  }

  public static ExprNode decodeExpression(FieldValue value) {
    // Wraps the value as it is, without checking it.
    return new ExprNode(value);
  }
}
