/*
 * An immutable value that pairs a parent name string with a structured query, read back only
 * through protobuf-style getters.
 */
package unnamed;

/** A stored query target. */
public final class QueryTargetProto {
  private final String parent;
  private final StructuredQueryProto structuredQuery;

  public QueryTargetProto(String parent, StructuredQueryProto structuredQuery) {
    this.parent = parent;
    this.structuredQuery = structuredQuery;
  }

  public String getParent() {
    return parent;
  }

  public StructuredQueryProto getStructuredQuery() {
    return structuredQuery;
  }
}
