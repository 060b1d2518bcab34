/*
 * Passes the default instance, info string and object table unchanged to MessageSchemaInfo and
 * adds no behaviour.
 */
package unnamed;

/** Schema info in its raw form, as {@link LiteMessage}s give it. */
public final class RawMessageInfo extends MessageSchemaInfo {

  public RawMessageInfo(LiteMessageBase defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
