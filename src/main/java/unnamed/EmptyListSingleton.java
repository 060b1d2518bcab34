/*
 * One shared, immutable empty list; adding to it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListSingleton {
  @SuppressWarnings("rawtypes")
  public static final List INSTANCE = Collections.emptyList();
}
