package unnamed;

/** Callbacks on the events of a map. */
public interface EventCallback {
}
