package unnamed;

/** A provider that makes its value once, on first use, and then gives that same value. */
public interface LazyRef extends ValueProvider {
}
