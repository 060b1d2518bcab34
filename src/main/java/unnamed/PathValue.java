/*
 * A path split on slashes into its non-empty segments, and joined again with single slashes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A slash-separated resource path, held as its segments. */
public final class PathValue {
  public static final PathValue EMPTY = new PathValue(Collections.emptyList());
  public final List<String> segments;

  public PathValue(List<String> segments) {
    this.segments = segments;
  }

  public static PathValue fromString(String path) {
    // Rejects empty segments inside the path; leading and trailing slashes are allowed and dropped
    // below.
    Checks.checkArgument("Invalid path (" + path + "). Paths must not contain // in them.", !path.contains("//"));
    List<String> segments = new ArrayList<>();
    // Example: "/a/b/" splits to "", "a", "b" and keeps [a, b], which toString gives back as
    // "a/b".
    for (String segment : path.split("/")) {
      if (!segment.isEmpty()) {
        segments.add(segment);
      }
    }
    return new PathValue(segments);
  }

  @Override
  public String toString() {
    return String.join("/", segments);
  }
}
