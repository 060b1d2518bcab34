/*
 * An immutable holder of a decoded pipeline: the codec that decoded it, its source, its ordered
 * stages and its options, all stored as given.
 */
package unnamed;

import java.util.List;

/** A decoded pipeline. */
public final class PipelineModel {
  public final ProtoCodec codec;
  public final PipelineSource source;
  public final List<PipelineStage> stages;
  public final StageOptions options;

  public PipelineModel(ProtoCodec codec, PipelineSource source, List<PipelineStage> stages, StageOptions options) {
    this.codec = codec;
    this.source = source;
    this.stages = stages;
    this.options = options;
  }
}
