/*
 * Java mirrors of kotlin.Result's inline-class helpers. constructor_impl returns its argument
 * unchanged, and box_impl wraps it in a Result whose value is either the success value or a
 * Failure.
 */
package unnamed;

/**
 * The outcome of a call: a value, or a {@link Failure} holding its exception. Java's form of
 * kotlin.Result, whose box-impl and constructor-impl Java can't call.
 */
public final class Result {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    /**
     * Nothing is wrapped here. A failed outcome is expressed by passing a Failure as the value.
     */
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    /** A failed outcome. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
