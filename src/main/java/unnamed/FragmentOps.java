/*
 * Holds one add; a second add call on the same object overwrites the first, and commit queues this
 * object itself, so changing it after commit changes what runPendingOps applies.
 */
package unnamed;

/** A fragment transaction: one add, committed to the host's pending operations. */
public final class FragmentOps {
  final FragmentHost host;
  PromptFragment fragment;
  String tag;

  public FragmentOps(FragmentHost host) {
    this.host = host;
  }

  /** The container id is unused: the prompt fragment has no view. */
  public void add(int containerId, PromptFragment fragment, String tag) {
    this.fragment = fragment;
    this.tag = tag;
  }

  /** Queued: the host's runPendingOps applies the operations in commit order. */
  public void commit(boolean allowStateLoss, boolean reorder) {
    host.pending.add(this);
  }
}
