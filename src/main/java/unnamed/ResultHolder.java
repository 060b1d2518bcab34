/*
 * An immutable box around one value of any type; the constructor does not reject null.
 */
package unnamed;

/** A task's result, holding the value it gives. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
