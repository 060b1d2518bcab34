/*
 * Three final values, set once and returned as given: the field path string, its ArrayConfigMode
 * and its OrderMode.
 */
package unnamed;

/** A stored index field. */
public final class IndexFieldConfig {
  private final String fieldPath;
  private final ArrayConfigMode arrayConfig;
  private final OrderMode order;

  public IndexFieldConfig(String fieldPath, ArrayConfigMode arrayConfig, OrderMode order) {
    this.fieldPath = fieldPath;
    this.arrayConfig = arrayConfig;
    this.order = order;
  }

  public String getFieldPath() {
    return fieldPath;
  }

  public ArrayConfigMode getArrayConfig() {
    return arrayConfig;
  }

  public OrderMode getOrder() {
    return order;
  }
}
