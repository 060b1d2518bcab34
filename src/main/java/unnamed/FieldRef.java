/*
 * Splits a path in one pass, toggling a quoted flag at each backtick; backticks are dropped, so
 * `a.b`.c gives a.b and c.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A field path: dot-separated segments; a segment in backticks may hold dots. */
public final class FieldRef {
  public final List<String> segments = new ArrayList<>();

  public static FieldRef parse(String path) {
    FieldRef field = new FieldRef();
    StringBuilder segment = new StringBuilder();
    boolean quoted = false;
    // The appended dot closes the last segment, so a.b yields a and b without a step after the
    // loop.
    for (char c : (path + ".").toCharArray()) {
      if (c == '`') {
        quoted = !quoted;
      } else if (c != '.' || quoted) {
        segment.append(c);
      } else {
        // An empty segment, from a leading, trailing or doubled dot, fails here, and so does an
        // empty path.
        Checks.checkArgument("Invalid field path: " + path, segment.length() > 0);
        field.segments.add(segment.toString());
        segment.setLength(0);
      }
    }
    Checks.checkArgument("Unterminated ` in field path: " + path, !quoted);
    return field;
  }
}
