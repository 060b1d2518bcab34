/*
 * Builds a descriptor in two steps: annotations wraps one typed property as a single-entry map,
 * and descriptor copies the given map into an unmodifiable one, so later changes to the caller's
 * map do not reach it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A field's descriptor: its properties by type, such as its {@link ProtoField}. */
public final class FieldDescriptors {
  final Map<Class<?>, Object> properties;

  private FieldDescriptors(Map<Class<?>, Object> properties) {
    this.properties = properties;
  }

  public static <T> Map<Class<?>, Object> annotations(Class<T> type, T property) {
    return Collections.singletonMap(type, property);
  }

  public static FieldDescriptors descriptor(Map<Class<?>, Object> properties) {
    return new FieldDescriptors(Collections.unmodifiableMap(new HashMap<>(properties)));
  }
}
