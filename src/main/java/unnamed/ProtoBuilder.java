package unnamed;

/** Edits a copy of a WriteProto: the first change after creation or build copies the instance. */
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
    copied = false;
    return instance;
  }
}
