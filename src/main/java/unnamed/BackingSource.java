package unnamed;

/** The source a provider supplies for a SourceWrapper to hold. */
public final class BackingSource {
}
