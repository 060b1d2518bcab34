/*
 * A plain, unsynchronised HashMap of models by key, which ProviderTuple.get reads and fills.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** An activity's view models by key. */
public final class StoreRef {
  public final Map<String, Object> models = new HashMap<>();
}
