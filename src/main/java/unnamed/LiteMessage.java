/*
 * Narrows dynamicMethod's argument to this subclass: the final base-typed override casts and
 * forwards, so subclasses implement only the narrower overload.
 */
package unnamed;

/** A lite message whose {@link #dynamicMethod} takes another of its kind. */
public abstract class LiteMessage extends LiteMessageBase {

  public abstract Object dynamicMethod(int method, LiteMessage other);

  @Override
  public final Object dynamicMethod(int method, LiteMessageBase other) {
    // A null argument passes the cast unchanged; any other LiteMessageBase subclass throws
    // ClassCastException.
    return dynamicMethod(method, (LiteMessage) other);
  }
}
