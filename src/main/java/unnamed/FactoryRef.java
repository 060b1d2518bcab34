/*
 * Converts the Kotlin class to its Java class and calls its declared no-argument constructor
 * reflectively; any reflective failure becomes a RuntimeException naming the class.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Makes view models with their no-argument constructor. */
public final class FactoryRef {
  public Object create(KClass<?> type, ExtrasRef extras) {
    Class<?> javaType = JvmClassMappingKt.getJavaClass(type);
    try {
      return javaType.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Cannot create an instance of " + javaType, e);
    }
  }
}
