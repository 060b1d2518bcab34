/*
 * Ordered, unmodifiable list of Firestore field values, built through ArrayValueBuilder; toBuilder
 * and the constructor each copy the list, so edits on either side never reach the other.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A Firestore array: its values in order. */
public final class ArrayValue {
  private final List<FieldValue> values;

  ArrayValue(List<FieldValue> values) {
    // Copying before wrapping means later addValue calls on the builder that produced this array
    // cannot change it.
    this.values = Collections.unmodifiableList(new ArrayList<>(values));
  }

  public static ArrayValueBuilder newBuilder() {
    return new ArrayValueBuilder();
  }

  public ArrayValueBuilder toBuilder() {
    ArrayValueBuilder builder = new ArrayValueBuilder();
    builder.values.addAll(values);
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Comparison is element by element and depends on order, so [a, b] and [b, a] are different
    // values.
    return other instanceof ArrayValue && values.equals(((ArrayValue) other).values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }
}
