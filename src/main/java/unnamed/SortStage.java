/*
 * A stage named "sort". The (Object[]) cast spreads the orderings as separate arguments instead of
 * nesting the array as one argument.
 */
package unnamed;

/** Sorts by the orderings, first to last. */
public final class SortStage extends PipelineStage {
  public SortStage(OrderingSpec[] orderings, StageOptions options) {
    super("sort", options, (Object[]) orderings);
  }
}
