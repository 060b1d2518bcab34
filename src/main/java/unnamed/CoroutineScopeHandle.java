package unnamed;

/** The scope that a suspend lambda is started in; it is the lambda's receiver. */
public interface CoroutineScopeHandle {
}
