/*
 * The indexed callback takes a long index, and both callbacks get raw lists, so element types are
 * unchecked.
 */
package unnamed;

import java.util.List;

/** Told when a source's items change: the items before and after, in whole or from an index. */
public interface ListChangeObserver {
  void onItemsChanged(ListSource source, List before, List after);

  void onItemsChangedAt(ListSource source, long index, List before, List after);
}
