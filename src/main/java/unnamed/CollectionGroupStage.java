package unnamed;

/** Source stage: the documents of every collection with the given id. */
public final class CollectionGroupStage extends PipelineStage {
  public CollectionGroupStage(String collectionId, StageOptions options) {
    super("collection_group", options, collectionId);
  }
}
