package unnamed;

/** A class reference. */
public final class ClassRef {
  final Class<?> type;

  ClassRef(Class<?> type) {
    this.type = type;
  }

  /** Null for local and anonymous classes. */
  public String getQualifiedName() {
    return type.getCanonicalName();
  }
}
