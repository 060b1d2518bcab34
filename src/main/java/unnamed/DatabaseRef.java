/*
 * Pairs a project id with a database id; both are final, set once by the constructor.
 */
package unnamed;

/** A Firestore database: project id and database id. */
public final class DatabaseRef {
  public final String projectId;
  public final String databaseId;

  public DatabaseRef(String projectId, String databaseId) {
    this.projectId = projectId;
    this.databaseId = databaseId;
  }
}
