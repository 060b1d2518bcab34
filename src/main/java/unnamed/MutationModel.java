/*
 * A decoded single write: the document key, its field values and its field transforms, stored as
 * passed; ProtoCodec.decodeMutation builds it.
 */
package unnamed;

import java.util.List;

/** A decoded write. */
public final class MutationModel {
  public final DocKey key;
  public final FieldMap value;
  public final List<FieldTransformProto> fieldTransforms;

  public MutationModel(DocKey key, FieldMap value, List<FieldTransformProto> fieldTransforms) {
    this.key = key;
    this.value = value;
    this.fieldTransforms = fieldTransforms;
  }
}
