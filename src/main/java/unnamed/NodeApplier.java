package unnamed;

/** Applies node changes of a slot operation to the tree of nodes. */
public interface NodeApplier {
}
