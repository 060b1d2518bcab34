/*
 * Immutable decoded form of a stored target, joining the listened-to holder with its id, sequence
 * number, purpose, snapshot versions and resume token.
 */
package unnamed;

/** A decoded target. */
public final class TargetRecord {
  public final TargetHolder target;
  public final int targetId;
  public final long sequenceNumber;
  public final TargetPurpose purpose;
  /**
   * Both versions use SnapshotTime, unlike the TimePoint versions held in TargetProto.
   */
  public final SnapshotTime snapshotVersion;
  public final SnapshotTime lastLimboFreeSnapshotVersion;
  public final TokenBytes resumeToken;
  /**
   * Boxed, so null is accepted here as well as a count.
   */
  public final Integer expectedCount;

  public TargetRecord(TargetHolder target, int targetId, long sequenceNumber, TargetPurpose purpose,
      SnapshotTime snapshotVersion, SnapshotTime lastLimboFreeSnapshotVersion, TokenBytes resumeToken,
      Integer expectedCount) {
    this.target = target;
    this.targetId = targetId;
    this.sequenceNumber = sequenceNumber;
    this.purpose = purpose;
    this.snapshotVersion = snapshotVersion;
    this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
    this.resumeToken = resumeToken;
    this.expectedCount = expectedCount;
  }
}
