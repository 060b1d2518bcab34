package unnamed;

/** Draws the single items of a clustered map. */
public interface ClusterItemRenderer {
}
