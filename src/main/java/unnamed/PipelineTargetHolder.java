/*
 * A TargetHolder whose target is the given pipeline model.
 */
package unnamed;

/** A target listening to a pipeline. */
public final class PipelineTargetHolder extends TargetHolder {
  public PipelineTargetHolder(PipelineModel pipeline) {
    super(pipeline);
  }
}
