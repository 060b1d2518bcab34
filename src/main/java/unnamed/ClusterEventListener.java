package unnamed;

/** Listens to events on the markers of one collection of a clustered map. */
public interface ClusterEventListener {
}
