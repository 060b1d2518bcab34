/*
 * Base for holders of one object, set once and read through the field.
 */
package unnamed;

/** What a target listens to: a query target or a pipeline. */
public abstract class TargetHolder {
  public final Object target;

  protected TargetHolder(Object target) {
    this.target = target;
  }
}
