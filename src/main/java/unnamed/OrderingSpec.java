/*
 * An immutable sort key pairing an expression with the direction its values sort in.
 */
package unnamed;

/** One sort key: an expression and its direction. */
public final class OrderingSpec {
  public final ExprNode expression;
  public final SortDirection direction;

  public OrderingSpec(ExprNode expression, SortDirection direction) {
    this.expression = expression;
    this.direction = direction;
  }
}
