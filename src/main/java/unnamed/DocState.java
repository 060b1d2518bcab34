package unnamed;

/** Whether a document is as the backend sent it or has committed mutations not yet seen back. */
public enum DocState {
  SYNCED, HAS_COMMITTED_MUTATIONS
}
