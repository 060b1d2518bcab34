package unnamed;

/** Where a pipeline's user values are read for: the database, and the source kind given by the caller. */
public final class PipelineSource {
  public final DatabaseRef database;
  public final int kind;

  public PipelineSource(DatabaseRef database, int kind) {
    this.database = database;
    this.kind = kind;
  }
}
