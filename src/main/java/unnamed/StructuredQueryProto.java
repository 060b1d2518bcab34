/*
 * An immutable pair of a collection id and the all-descendants flag.
 */
package unnamed;

/** A query's collection, under the parent or at any depth. */
public final class StructuredQueryProto {
  public final String collectionId;
  public final boolean allDescendants;

  public StructuredQueryProto(String collectionId, boolean allDescendants) {
    this.collectionId = collectionId;
    this.allDescendants = allDescendants;
  }
}
