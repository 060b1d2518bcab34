/*
 * An implementer overrides only the callback it cares about; the other stays a no-op.
 */
package unnamed;

import java.util.List;

/** A ListChangeObserver that by default ignores the changes. */
public interface ListUpdateListener extends ListChangeObserver {
  @Override
  default void onItemsChanged(ListSource source, List before, List after) {
  }

  @Override
  default void onItemsChangedAt(ListSource source, long index, List before, List after) {
  }
}
