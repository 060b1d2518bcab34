/*
 * Keeps a final reference to one BackingSource and adds no behaviour.
 */
package unnamed;

/** Holds the BackingSource it was made over. */
public final class SourceWrapper {
  public final BackingSource source;

  public SourceWrapper(BackingSource source) {
    this.source = source;
  }
}
