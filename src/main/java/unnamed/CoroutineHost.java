package unnamed;

/** What a resumable block runs for. */
public interface CoroutineHost {
}
