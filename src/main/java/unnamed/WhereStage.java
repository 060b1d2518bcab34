/*
 * Builds a pipeline stage named where, with the condition as its argument.
 */
package unnamed;

/** Keeps the documents the condition holds for. */
public final class WhereStage extends PipelineStage {
  public WhereStage(ExprNode condition, StageOptions options) {
    super("where", options, condition);
  }
}
