/*
 * Holds a stored write's update and transform, either of which may be null, plus a list of field
 * transforms that grows as they are added afterwards. The copy constructor shares the update and
 * transform but copies the field transform list, so additions to a copy leave the source
 * unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A stored write: an update or a transform. */
public final class WriteProto {
  public final DocumentProto update;
  public final DocumentTransformProto transform;
  public final List<FieldTransformProto> updateTransforms;

  public WriteProto(DocumentProto update, DocumentTransformProto transform) {
    this.update = update;
    this.transform = transform;
    this.updateTransforms = new ArrayList<>();
  }

  WriteProto(WriteProto other) {
    this.update = other.update;
    this.transform = other.transform;
    this.updateTransforms = new ArrayList<>(other.updateTransforms);
  }

  /**
   * Whether a write is an update or a transform depends only on which field is non-null, and both
   * can be set at once.
   */
  public boolean hasUpdate() {
    return update != null;
  }

  public boolean hasTransform() {
    return transform != null;
  }

  public DocumentTransformProto getTransform() {
    return transform;
  }

  public void addUpdateTransforms(FieldTransformProto fieldTransform) {
    updateTransforms.add(fieldTransform);
  }

  public static ProtoBuilder newBuilder(WriteProto prototype) {
    return new ProtoBuilder(prototype);
  }
}
