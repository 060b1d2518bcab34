/*
 * Pairs a pipeline's database with an int kind that is kept as given.
 */
package unnamed;

/** The database a pipeline's values are read for. */
public final class PipelineSource {
  public final DatabaseRef database;
  public final int kind;

  public PipelineSource(DatabaseRef database, int kind) {
    this.database = database;
    this.kind = kind;
  }
}
