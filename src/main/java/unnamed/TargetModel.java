package unnamed;

/** A query target: a path, and the collection id when every collection with that id below it is read. */
public final class TargetModel {
  public final PathValue path;
  public final String collectionGroup;

  public TargetModel(PathValue path, String collectionGroup) {
    this.path = path;
    this.collectionGroup = collectionGroup;
  }
}
