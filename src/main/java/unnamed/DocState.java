/*
 * Two states; any document is in exactly one of them.
 */
package unnamed;

/** Whether a document has committed mutations. */
public enum DocState {
  SYNCED, HAS_COMMITTED_MUTATIONS
}
