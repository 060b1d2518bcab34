/*
 * of clones the given array once and serves reads from it, so changing the caller's array later
 * has no effect; writes fail through AbstractList's defaults. subList copies the range into a new
 * list rather than a view.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.AbstractList;
import java.util.Arrays;

/** A list that never changes: writes throw, subList copies, reverse gives a reversed view. */
public abstract class ImmutableListBase extends AbstractList<Object> {

    /** kind: which list of the family this is; the lists behave alike whatever it is. */
    protected ImmutableListBase(int kind) {
    }

    public static ImmutableListBase of(Object... elements) {
        Object[] items = elements.clone();
        return new ImmutableListBase(0) {
            @Override
            public Object get(int i) {
                // Out-of-range indexes throw IndexOutOfBoundsException.
                Preconditions.checkElementIndex(i, items.length);
                return items[i];
            }

            @Override
            public int size() {
                return items.length;
            }
        };
    }

    @Override
    public ImmutableListBase subList(int from, int to) {
        // For example, subList(1, 3) of [a, b, c, d] yields a new list [b, c]; bounds outside 0 to
        // size throw first.
        Preconditions.checkPositionIndexes(from, to, size());
        return of(Arrays.copyOfRange(toArray(), from, to));
    }

    public ImmutableListBase reverse() {
        return new ReversedView(this);
    }
}
