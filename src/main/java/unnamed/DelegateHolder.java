package unnamed;

/** Marks an object that forwards its role calls to the delegate it holds. */
public interface DelegateHolder {
}
