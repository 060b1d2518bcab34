/*
 * An immutable stage record of a name and its arguments. The argument list is a fixed-size view
 * over the varargs array, in the order given.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A pipeline stage as stored: its name and argument values. */
public final class StageProto {
  private final String name;
  private final List<FieldValue> args;

  public StageProto(String name, FieldValue... args) {
    this.name = name;
    this.args = Arrays.asList(args);
  }

  public String getName() {
    return name;
  }

  public List<FieldValue> getArgsList() {
    return args;
  }
}
