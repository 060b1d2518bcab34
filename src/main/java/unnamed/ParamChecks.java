package unnamed;

import java.util.Objects;

/** Null checks on parameters, naming the parameter. */
public final class ParamChecks {
  public static void checkNotNull(Object value, String name) {
    Objects.requireNonNull(value, name);
  }
}
