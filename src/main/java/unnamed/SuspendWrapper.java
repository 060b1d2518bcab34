/*
 * A coroutine block whose resumption rethrows a failed result and otherwise returns the value
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ResumableBlock
{
    public SuspendWrapper(CoroutineHost host, Continuation completion)
    {
        super(host, completion);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        kotlin.ResultKt.throwOnFailure(result);
        return result;
    }
}
