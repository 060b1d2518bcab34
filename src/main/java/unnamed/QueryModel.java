/*
 * An immutable pair of a path and a collection-group name, which toTarget copies unchanged into a
 * TargetModel.
 */
package unnamed;

/** A query over a path, or over a collection group below it. */
public final class QueryModel {
  public final PathValue path;
  public final String collectionGroup;

  public QueryModel(PathValue path, String collectionGroup) {
    this.path = path;
    this.collectionGroup = collectionGroup;
  }

  public TargetModel toTarget() {
    return new TargetModel(path, collectionGroup);
  }
}
