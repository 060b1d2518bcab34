/*
 * Stages prompt fragments: a FragmentOps commit queues into pending, runPendingOps moves each into
 * added by tag, and flushPending attaches those with no activity yet. HostActivity's onStart and
 * onSaveInstanceState toggle stateSaved, which gates runPendingOps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An activity's prompt fragments by tag, and the committed adds not yet run. */
public final class FragmentHost {
  final HostActivity activity;
  final Map<String, PromptFragment> added = new HashMap<>();
  final List<FragmentOps> pending = new ArrayList<>();
  boolean stateSaved;

  public FragmentHost(HostActivity activity) {
    this.activity = activity;
  }

  public boolean isStateSaved() {
    return stateSaved;
  }

  public PromptFragment findByTag(String tag) {
    // Finds only fragments already moved by runPendingOps; queued ones return null.
    return added.get(tag);
  }

  /** Runs the committed adds; unless state loss is allowed, not after state is saved. */
  public void runPendingOps(boolean allowStateLoss) {
    if (!allowStateLoss && stateSaved) {
      throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }
    for (FragmentOps ops : pending) {
      // A later add with the same tag replaces the earlier fragment in the map.
      added.put(ops.tag, ops.fragment);
    }
    // Clearing comes after the loop, and the check comes before it, so a refused call leaves
    // pending untouched.
    pending.clear();
  }

  /** Attaches the added fragments that are not attached yet. */
  public void flushPending() {
    for (PromptFragment fragment : added.values()) {
      if (fragment.activity == null) {
        fragment.attach(activity);
      }
    }
  }
}
