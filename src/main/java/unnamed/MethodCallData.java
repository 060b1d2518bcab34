/*
 * An immutable pair of a method name and its arguments; the arguments are untyped, so handlers
 * cast them.
 */
package unnamed;

/** A method call on a channel: the method's name and its arguments. */
public final class MethodCallData {
  public final String method;
  public final Object arguments;

  public MethodCallData(String method, Object arguments) {
    this.method = method;
    this.arguments = arguments;
  }
}
