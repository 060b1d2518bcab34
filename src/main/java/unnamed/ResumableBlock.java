/*
 * A base for suspending blocks. The completion goes to ContinuationImpl, and the host argument is
 * not stored here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A suspending block run for a host; its result goes on to the completion. */
public abstract class ResumableBlock extends ContinuationImpl {

    protected ResumableBlock(CoroutineHost host, Continuation<Object> completion) {
        super(completion);
    }
}
