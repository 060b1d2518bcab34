package unnamed;

/** Makes class references. */
public final class ClassRefs {
  public static ClassRef of(Class<?> type) {
    return new ClassRef(type);
  }
}
