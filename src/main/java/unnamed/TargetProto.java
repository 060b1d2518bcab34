/*
 * Read-only record of a persisted target whose type is one untyped object, and that object's
 * runtime class decides which case getTargetTypeCase reports. Check that case before calling
 * getDocuments, getQuery or getPipelineQuery, because each casts the same object and throws
 * ClassCastException on a mismatch, while a null type casts fine and returns null.
 */
package unnamed;

/** A stored target: documents, query or pipeline. */
public final class TargetProto {
  private final int targetId;
  /**
   * Any object other than the three target classes, including null, reads as TARGETTYPE_NOT_SET.
   */
  private final Object targetType;
  private final TimePoint snapshotVersion;
  private final TimePoint lastLimboFreeSnapshotVersion;
  private final TokenBytes resumeToken;
  private final long lastListenSequenceNumber;

  public TargetProto(int targetId, Object targetType, TimePoint snapshotVersion, TimePoint lastLimboFreeSnapshotVersion,
      TokenBytes resumeToken, long lastListenSequenceNumber) {
    this.targetId = targetId;
    this.targetType = targetType;
    this.snapshotVersion = snapshotVersion;
    this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    this.resumeToken = resumeToken;
    this.lastListenSequenceNumber = lastListenSequenceNumber;
  }

  public int getTargetId() {
    return targetId;
  }

  public TimePoint getSnapshotVersion() {
    return snapshotVersion;
  }

  public TimePoint getLastLimboFreeSnapshotVersion() {
    return lastLimboFreeSnapshotVersion;
  }

  public TokenBytes getResumeToken() {
    return resumeToken;
  }

  public long getLastListenSequenceNumber() {
    return lastListenSequenceNumber;
  }

  public TargetTypeCase getTargetTypeCase() {
    // Tests the classes in a fixed order: the first match wins, and null fails every instanceof
    // test.
    return targetType instanceof DocumentsTargetProto ? TargetTypeCase.DOCUMENTS : targetType instanceof QueryTargetProto
        ? TargetTypeCase.QUERY : targetType instanceof PipelineTargetProto ? TargetTypeCase.PIPELINE_QUERY
        : TargetTypeCase.TARGETTYPE_NOT_SET;
  }

  public DocumentsTargetProto getDocuments() {
    return (DocumentsTargetProto) targetType;
  }

  public QueryTargetProto getQuery() {
    return (QueryTargetProto) targetType;
  }

  public PipelineTargetProto getPipelineQuery() {
    return (PipelineTargetProto) targetType;
  }
}
