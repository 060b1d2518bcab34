package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Extra values handed to a view model factory. */
public final class ExtrasRef {
  public final Map<String, Object> values = new HashMap<>();
}
