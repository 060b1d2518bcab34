/*
 * Either a structured pipeline or none set, as PipelineTargetProto reports.
 */
package unnamed;

/** Which pipeline type a pipeline target holds. */
public enum PipelineKind {
  STRUCTURED_PIPELINE, PIPELINETYPE_NOT_SET
}
