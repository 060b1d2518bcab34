/*
 * Validates at construction: a path like users/alice, with 2 segments, is kept, while users alone,
 * with 1, fails the check.
 */
package unnamed;

/** A document's key: its path, an even number of segments (collection, id, ...). */
public final class DocKey {
  public final PathValue path;

  public DocKey(PathValue path) {
    // An empty path has 0 segments and so also passes.
    Checks.checkArgument("Not a document key path: " + path, path.segments.size() % 2 == 0);
    this.path = path;
  }
}
