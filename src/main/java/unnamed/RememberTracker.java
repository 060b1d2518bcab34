package unnamed;

/** Tracks the remembered values that slot operations add and drop. */
public interface RememberTracker {
}
