package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending block run for a host; its result goes on to the completion. */
public abstract class ResumableBlock extends ContinuationFrame {

    protected ResumableBlock(CoroutineHost host, Continuation<Object> completion) {
        super(completion);
    }
}
