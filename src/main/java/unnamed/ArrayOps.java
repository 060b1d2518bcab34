package unnamed;

/** Array copies by range. */
public final class ArrayOps {
  /** Copies source[start, end) into destination from offset; overlapping ranges are safe. */
  public static void copyRange(long[] source, long[] destination, int offset, int start, int end) {
    System.arraycopy(source, start, destination, offset, end - start);
  }
}
