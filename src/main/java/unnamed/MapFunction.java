/*
 * A single-method untyped mapping, so callers cast the argument and result themselves.
 */
package unnamed;

/** Maps one value to another. */
public interface MapFunction {
    Object apply(Object value);
}
