/*
 * Pipeline source stage named collection, built from a path, a codec and stage options.
 */
package unnamed;

/** Source stage: one collection. */
public final class CollectionStage extends PipelineStage {
  public CollectionStage(PathValue path, ProtoCodec codec, StageOptions options) {
    super("collection", options, path, codec);
  }
}
