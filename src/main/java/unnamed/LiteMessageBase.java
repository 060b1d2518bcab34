package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A lite message. {@link #dynamicMethod} answers by code: 1 whether initialised (a byte), 3 the
 * schema info, 4 a new instance, 5 a builder, 6 the default instance.
 */
public abstract class LiteMessageBase {
  private static final Map<Class<?>, LiteMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

  public abstract Object dynamicMethod(int method, LiteMessageBase other);

  public static <T extends LiteMessageBase> void registerDefaultInstance(Class<T> type, T instance) {
    DEFAULT_INSTANCES.put(type, instance);
  }

  /** The type's registered default instance; loading the type registers it. */
  public static <T extends LiteMessageBase> T defaultInstanceOf(Class<T> type) {
    try {
      Class.forName(type.getName(), true, type.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return type.cast(DEFAULT_INSTANCES.get(type));
  }
}
