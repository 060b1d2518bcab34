package unnamed;

/** Source stage: the documents of one collection (path), with the codec for its references. */
public final class CollectionStage extends PipelineStage {
  public CollectionStage(PathValue path, ProtoCodec codec, StageOptions options) {
    super("collection", options, path, codec);
  }
}
