/*
 * A TargetHolder subtype with no behaviour of its own; it only passes the target model up.
 */
package unnamed;

/** A target listening to a query target. */
public final class QueryTargetHolder extends TargetHolder {
  public QueryTargetHolder(TargetModel target) {
    super(target);
  }
}
