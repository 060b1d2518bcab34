/*
 * Names the four outcomes of TargetProto.getTargetTypeCase, including no recognised type.
 */
package unnamed;

/** Which kind of target a TargetProto holds. */
public enum TargetTypeCase {
  DOCUMENTS, QUERY, PIPELINE_QUERY, TARGETTYPE_NOT_SET
}
