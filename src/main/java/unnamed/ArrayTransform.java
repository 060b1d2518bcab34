/*
 * Base for array field transforms: in apply, a subclass combines the stored elements with the
 * field's prior value to give the value written.
 */
package unnamed;

import java.util.List;

/** A transform that turns a field's previous value into a new one, given some array elements. */
public abstract class ArrayTransform {
  /**
   * Kept as the caller passed it, because the constructor does not copy the list.
   */
  protected final List<FieldValue> elements;

  protected ArrayTransform(List<FieldValue> elements) {
    this.elements = elements;
  }

  public abstract FieldValue apply(FieldValue previous);
}
