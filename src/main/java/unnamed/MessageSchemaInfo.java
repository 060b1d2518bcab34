/*
 * A plain holder of a lite message's schema; it stores the given instance, string and array
 * without copying them.
 */
package unnamed;

/** A lite message's schema: its default instance, encoded field layout and field objects. */
public class MessageSchemaInfo {
  final LiteMessageBase defaultInstance;
  final String info;
  final Object[] objects;

  public MessageSchemaInfo(LiteMessageBase defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
