/*
 * Kind 14 returns its stored input object itself; any other kind resolves that input into a
 * one-element list.
 */
package unnamed;

/** A graph provider. Kind 14 provides the instance it was made with; kind 9 is a ProviderNode over its input. */
public final class TaggedFactory extends ProviderNode {
  public TaggedFactory(Object input, int kind) {
    super(kind, input);
  }

  @Override
  public Object get() {
    return kind == 14 ? inputs[0] : super.get();
  }
}
