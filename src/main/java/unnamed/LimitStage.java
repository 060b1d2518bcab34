/*
 * The limit is passed as the stage's single argument, boxed as an Integer.
 */
package unnamed;

/** Keeps at most limit documents. */
public final class LimitStage extends PipelineStage {
  public LimitStage(int limit, StageOptions options) {
    super("limit", options, limit);
  }
}
