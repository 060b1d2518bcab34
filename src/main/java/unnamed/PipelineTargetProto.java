/*
 * A stored pipeline target that holds at most one structured pipeline; the type is
 * STRUCTURED_PIPELINE exactly when one is present.
 */
package unnamed;

/** A stored pipeline target. */
public final class PipelineTargetProto {
  private final StructuredPipelineProto structuredPipeline;

  public PipelineTargetProto(StructuredPipelineProto structuredPipeline) {
    this.structuredPipeline = structuredPipeline;
  }

  public PipelineKind getPipelineType() {
    return structuredPipeline != null ? PipelineKind.STRUCTURED_PIPELINE : PipelineKind.PIPELINETYPE_NOT_SET;
  }

  /** The pipeline union, which this target holds itself. */
  public PipelineTargetProto getPipeline() {
    // Returning itself lets callers chain getPipeline().getStructuredPipeline() as if the union
    // were a separate object.
    return this;
  }

  public StructuredPipelineProto getStructuredPipeline() {
    return structuredPipeline;
  }
}
