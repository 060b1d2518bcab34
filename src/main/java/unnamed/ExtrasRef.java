package unnamed;

/** Extra values handed to a view model factory (none are given here). */
public final class ExtrasRef {
}
