package unnamed;

/** Options for making a list; the frozen copy needs none of them. */
public final class ListOptions {
}
