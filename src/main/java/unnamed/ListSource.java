package unnamed;

/** The source whose items changed; observers are only handed it. */
public final class ListSource {
}
