package unnamed;

/** Makes view models with their no-argument constructor. */
public final class FactoryRef {
  public Object create(ClassRef type, ExtrasRef extras) {
    try {
      return type.type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot create an instance of " + type.type, e);
    }
  }
}
