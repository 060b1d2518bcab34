/*
 * An immutable pair whose toList gives [value, type], the order that the codec's tag-131 reader
 * indexes; the list is fixed-size.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A stored string list as sent over the channel: its encoded value and how it was found. */
public final class StringListResult {
  private final String value;
  private final StringListLookupResultType type;

  public StringListResult(String value, StringListLookupResultType type) {
    this.value = value;
    this.type = type;
  }

  public List<Object> toList() {
    return Arrays.asList(value, type);
  }
}
