/*
 * Public mutable slots for the graph's providers, filled by createComponent.
 */
package unnamed;

/** The providers createComponent wires; the root provider gives the graph's top value. */
public final class ComponentGraph {
  public LazyRef clockProvider;
  public TaggedFactory contextProvider;
  public LazyRef registryProvider;
  public TaggedSupplier versionProvider;
  public LazyRef storeProvider;
  public LazyRef rootProvider;
}
