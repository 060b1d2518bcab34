/*
 * Keeps fields in the order they were put; fromFields copies the given map, so later changes to it
 * are not seen.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A document's fields: name to Firestore value. */
public final class FieldMap {
  public final Map<String, FieldValue> fields = new LinkedHashMap<>();

  public static FieldMap fromFields(Map<String, FieldValue> fields) {
    FieldMap map = new FieldMap();
    map.fields.putAll(fields);
    return map;
  }
}
