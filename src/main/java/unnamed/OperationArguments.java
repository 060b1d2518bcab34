package unnamed;

/** The int and object arguments that a slot operation reads. */
public interface OperationArguments {
}
