/*
 * Base of lite messages: each answers dynamicMethod calls by code, and a process-wide map keeps
 * one registered default instance per concrete class.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A lite message. {@link #dynamicMethod} answers by code: 1 whether initialised (a byte), 3 the
 * schema info, 4 a new instance, 5 a builder, 6 the default instance.
 */
public abstract class LiteMessageBase {
  /**
   * A concurrent map, so registrations and lookups from different threads need no locking;
   * registering a type again replaces its earlier instance.
   */
  static final Map<Class<?>, LiteMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

  public abstract Object dynamicMethod(int method, LiteMessageBase other);

  public static <T extends LiteMessageBase> void registerDefaultInstance(Class<T> type, T instance) {
    DEFAULT_INSTANCES.put(type, instance);
  }
}
