/*
 * What is set before build is what build returns; a build with no set keeps the original system
 * window insets.
 */
package unnamed;

/** Builds new insets from given ones with other system window insets. */
public abstract class InsetsBuilder {
  public abstract void setSystemWindowInsets(InsetValues insets);

  public abstract InsetsSnapshot build();
}
