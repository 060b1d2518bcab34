package unnamed;

/** A task failure that a continuation may skip, resolving to null. */
public class SkippableTaskException extends Exception {
}
