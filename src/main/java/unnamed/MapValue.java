/*
 * An immutable map from field names to values that keeps insertion order and is compared and
 * hashed by its entries alone.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A Firestore map: its fields by name, in the order given. */
public final class MapValue {
  private final Map<String, FieldValue> fields;

  MapValue(Map<String, FieldValue> fields) {
    // Copying into a LinkedHashMap first means later changes to the caller's map never show here,
    // and the given iteration order is kept.
    this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
  }

  // Raw: TaggedDelegate casts its entry set to Set<Map.Entry>.
  public Map getFieldsMap() {
    return fields;
  }

  @Override
  public boolean equals(Object other) {
    // Map equality ignores order, so two values with the same entries in different orders are
    // equal.
    return other instanceof MapValue && fields.equals(((MapValue) other).fields);
  }

  @Override
  public int hashCode() {
    return fields.hashCode();
  }
}
