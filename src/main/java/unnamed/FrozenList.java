/*
 * copyOf snapshots the collection with toArray, so later source changes are not seen; iterators
 * come from a fixed-size Arrays.asList view whose remove throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/** An unchangeable copy of a collection's elements. */
public final class FrozenList implements Iterable {
  private final Object[] items;

  private FrozenList(Object[] items) {
    this.items = items;
  }

  public static FrozenList copyOf(Collection collection) {
    return new FrozenList(collection.toArray());
  }

  @Override
  public Iterator iterator() {
    return Arrays.asList(items).iterator();
  }
}
