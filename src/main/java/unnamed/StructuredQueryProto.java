package unnamed;

/** A query's source: a collection id, directly under the parent or at any depth below it. */
public final class StructuredQueryProto {
  public final String collectionId;
  public final boolean allDescendants;

  public StructuredQueryProto(String collectionId, boolean allDescendants) {
    this.collectionId = collectionId;
    this.allDescendants = allDescendants;
  }
}
