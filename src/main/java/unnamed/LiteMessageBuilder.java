/*
 * Builds on a lite message by holding its default instance and a fresh instance obtained from that
 * default.
 */
package unnamed;

/** A lite message's builder: it starts from a new instance of the default instance's type. */
public final class LiteMessageBuilder implements LiteMessageOrBuilder {
  final int kind;
  final LiteMessageBase defaultInstance;
  final LiteMessageBase instance;

  public LiteMessageBuilder(int kind, LiteMessageBase defaultInstance) {
    this.kind = kind;
    this.defaultInstance = defaultInstance;
    // Code 4 asks the default instance for a new instance; other is passed as null, and a
    // non-message result throws ClassCastException.
    this.instance = (LiteMessageBase) defaultInstance.dynamicMethod(4, null);
  }
}
