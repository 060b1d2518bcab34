/*
 * Pairs a query path with a collection group name and stores both unchanged; nothing here checks
 * them.
 */
package unnamed;

/** A query target: a path, or a collection group below it. */
public final class TargetModel {
  public final PathValue path;
  public final String collectionGroup;

  public TargetModel(PathValue path, String collectionGroup) {
    this.path = path;
    this.collectionGroup = collectionGroup;
  }
}
