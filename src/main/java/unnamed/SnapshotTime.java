/*
 * An immutable wrapper that gives a single TimePoint the role of a version.
 */
package unnamed;

/** The version of a document or target: the time of its snapshot. */
public final class SnapshotTime {
  public final TimePoint timestamp;

  public SnapshotTime(TimePoint timestamp) {
    this.timestamp = timestamp;
  }
}
