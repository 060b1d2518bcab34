/*
 * Copy-on-write builder of a WriteProto: the prototype is shared until the first copyOnWrite, and
 * build hands out the current instance.
 */
package unnamed;

/** Edits a WriteProto, copying it on the first change. */
public final class ProtoBuilder {
  public WriteProto instance;
  private boolean copied;

  public ProtoBuilder(WriteProto prototype) {
    this.instance = prototype;
  }

  public void copyOnWrite() {
    if (!copied) {
      instance = new WriteProto(instance);
      copied = true;
    }
  }

  public WriteProto build() {
    // Resetting the flag makes the next edit copy again, so an instance already built is never
    // changed afterward.
    copied = false;
    return instance;
  }
}
