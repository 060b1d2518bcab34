/*
 * Read-only stored batch of writes with an id and a local write time. Base writes and writes are
 * two separate lists, each read by count and index.
 */
package unnamed;

import java.util.List;

/** A stored batch of local writes. */
public final class WriteBatchProto {
  private final int batchId;
  private final TimePoint localWriteTime;
  private final List<WriteProto> baseWrites;
  private final List<WriteProto> writes;

  public WriteBatchProto(int batchId, TimePoint localWriteTime, List<WriteProto> baseWrites, List<WriteProto> writes) {
    this.batchId = batchId;
    this.localWriteTime = localWriteTime;
    this.baseWrites = baseWrites;
    // Keeps the caller's lists without copying them, so later changes to those lists show through
    // the getters.
    this.writes = writes;
  }

  public int getBatchId() {
    return batchId;
  }

  public TimePoint getLocalWriteTime() {
    return localWriteTime;
  }

  public int getBaseWritesCount() {
    return baseWrites.size();
  }

  public WriteProto getBaseWrites(int index) {
    // The index must be below getBaseWritesCount, or the list throws.
    return baseWrites.get(index);
  }

  public int getWritesCount() {
    return writes.size();
  }

  public WriteProto getWrites(int index) {
    return writes.get(index);
  }
}
