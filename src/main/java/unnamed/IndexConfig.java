/*
 * Arrays.asList wraps the varargs array without copying it, giving a fixed-size list; adding or
 * removing fields throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A stored index definition: its fields in order. */
public final class IndexConfig {
  private final List<IndexFieldConfig> fields;

  public IndexConfig(IndexFieldConfig... fields) {
    this.fields = Arrays.asList(fields);
  }

  public List<IndexFieldConfig> getFieldsList() {
    return fields;
  }
}
