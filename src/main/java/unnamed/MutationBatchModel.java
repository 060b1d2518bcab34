/*
 * An immutable holder of a decoded write batch: its id, local write time, base mutations and
 * mutations, with the lists stored as given rather than copied.
 */
package unnamed;

import java.util.List;

/** A decoded batch of local writes. */
public final class MutationBatchModel {
  public final int batchId;
  public final TimePoint localWriteTime;
  public final List<MutationModel> baseMutations;
  public final List<MutationModel> mutations;

  public MutationBatchModel(int batchId, TimePoint localWriteTime, List<MutationModel> baseMutations,
      List<MutationModel> mutations) {
    this.batchId = batchId;
    this.localWriteTime = localWriteTime;
    this.baseMutations = baseMutations;
    this.mutations = mutations;
  }
}
