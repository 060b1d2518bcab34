package unnamed;

/** Index checks of lists: they throw IndexOutOfBoundsException for an index outside the list. */
public final class IndexChecks {

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + "), size " + size);
        }
    }
}
