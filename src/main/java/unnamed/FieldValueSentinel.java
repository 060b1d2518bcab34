/*
 * Subclasses supply typeName; the class holds no state itself.
 */
package unnamed;

/** A special value written in place of a field's value; it names its kind. */
public abstract class FieldValueSentinel {

  public abstract String typeName();
}
