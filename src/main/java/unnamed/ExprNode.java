/*
 * Just wraps one proto value; the field is public and final.
 */
package unnamed;

/** A pipeline expression, held as its proto value. */
public final class ExprNode {
  public final FieldValue proto;

  public ExprNode(FieldValue proto) {
    this.proto = proto;
  }
}
