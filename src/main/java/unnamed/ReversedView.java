/*
 * Presents an immutable list in reverse order by keeping a reference to the forward list. Every
 * query is translated into a forward index, where position i maps to size - 1 - i.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ReversedView extends ImmutableListBase {
    public final transient ImmutableListBase forward;

    public ReversedView(ImmutableListBase forward) {
        super(3);
        this.forward = forward;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.forward.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ImmutableListBase list = this.forward;
        Preconditions.checkElementIndex(i, list.size());
        return list.get((list.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match from the reversed end is the last match in the forward list. For forward
        // [a, b, a], lastIndexOf gives 2, which maps to 3 - 1 - 2 = 0.
        int lastIndexOf = this.forward.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (this.forward.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = this.forward.indexOf(obj);
        if (indexOf >= 0) {
            return (this.forward.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final ImmutableListBase reverse() {
        return this.forward;
    }

    @Override
    public final int size() {
        return this.forward.size();
    }

    @Override
    public final ImmutableListBase subList(int i, int i2) {
        ImmutableListBase list = this.forward;
        Preconditions.checkPositionIndexes(i, i2, list.size());
        // The reversed range [i, i2) covers forward [size - i2, size - i). With size 5, subList(1,
        // 3) takes forward 2..3 and reverses it.
        return list.subList(list.size() - i2, list.size() - i).reverse();
    }
}
