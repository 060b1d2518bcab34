package unnamed;

/** The component container that component factories build from. */
public interface ComponentResolver {
}
