/*
 * The Object[] cast makes each path a separate stage argument, not one array argument.
 */
package unnamed;

/** Source stage: the documents at the given paths. */
public final class DocumentsStage extends PipelineStage {
  public DocumentsStage(PathValue[] paths, StageOptions options) {
    super("documents", options, (Object[]) paths);
  }
}
