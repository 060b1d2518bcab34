/*
 * Pairs a document name with its field transforms; getFieldTransformsList returns the
 * constructor's list itself, not a copy, while document is a public field.
 */
package unnamed;

import java.util.List;

/** A document's field transforms. */
public final class DocumentTransformProto {
  public final String document;
  private final List<FieldTransformProto> fieldTransforms;

  public DocumentTransformProto(String document, List<FieldTransformProto> fieldTransforms) {
    this.document = document;
    this.fieldTransforms = fieldTransforms;
  }

  public List<FieldTransformProto> getFieldTransformsList() {
    return fieldTransforms;
  }
}
