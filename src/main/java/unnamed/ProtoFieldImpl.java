/*
 * An immutable ProtoField holding a tag and an integer encoding exactly as passed, with no range
 * check on the tag.
 */
package unnamed;

public final class ProtoFieldImpl implements ProtoField {
  private final int tag;
  private final NumberEncoding intEncoding;

  public ProtoFieldImpl(int tag, NumberEncoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public int tag() {
    return tag;
  }

  @Override
  public NumberEncoding intEncoding() {
    return intEncoding;
  }
}
