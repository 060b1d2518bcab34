package unnamed;

/** Tells where in the composition a failing slot operation ran. */
public interface OperationErrorContext {
}
