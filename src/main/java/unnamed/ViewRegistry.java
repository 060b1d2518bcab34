/*
 * Maps view type names to factories; a later put replaces an earlier factory.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Platform view factories by view type. */
public final class ViewRegistry {
  public final Map<String, ViewFactory> factories = new HashMap<>();
}
