package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda: Kotlin's own SuspendLambda does the coroutine work. */
public abstract class SuspendLambdaBase extends SuspendLambda {
  protected SuspendLambdaBase(int arity, Continuation<Object> completion) {
    super(arity, completion);
  }
}
