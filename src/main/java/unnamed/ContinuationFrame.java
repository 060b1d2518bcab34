package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A suspend function's saved state: invokeSuspend carries on from it when resumed. */
public abstract class ContinuationFrame extends ContinuationImpl {

    protected ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}
