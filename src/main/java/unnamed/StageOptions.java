/*
 * An option-less value; DEFAULT is one shared instance with no fields.
 */
package unnamed;

/** A pipeline stage's options; DEFAULT sets none. */
public final class StageOptions {
  public static final StageOptions DEFAULT = new StageOptions();
}
