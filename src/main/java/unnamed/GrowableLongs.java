/*
 * Entries past size are unused; content.length is the capacity, given at construction.
 */
package unnamed;

/** A list of longs: the first size entries of content, which grows as needed. */
public final class GrowableLongs {
  public long[] content;
  public int size;

  public GrowableLongs(int capacity) {
    content = new long[capacity];
  }
}
