/*
 * Stateless; VERIFIER is one shared instance of it.
 */
package unnamed;

/** Marks an enum field among a schema's field objects. */
public final class EnumValueVerifiers {
  public static final EnumValueVerifiers VERIFIER = new EnumValueVerifiers();
}
