/*
 * Pipeline source stage named collection_group, built from a collection id and stage options.
 */
package unnamed;

/** Source stage: a collection group. */
public final class CollectionGroupStage extends PipelineStage {
  public CollectionGroupStage(String collectionId, StageOptions options) {
    super("collection_group", options, collectionId);
  }
}
