/*
 * Traces how RecordFlowCollector hands collected items to a downstream collector through a
 * CollectorWrapper, and how SuspendWrapper completes. The downstream collector suspends on every
 * item and keeps its continuation. Resuming that continuation later drives the wrapper on to
 * complete the collect call's own continuation. The completion helper records each value passed to
 * resumeWith so the tests can read it.
 */
package unnamed;

import static kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

public class RecordFlowTest {

  static Continuation<Object> completion(List<Object> results) {
    return new Continuation<>() {
      @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      @Override public void resumeWith(Object result) { results.add(result); }
    };
  }

  @Test
  public void collectedItemReachesCollectorThroughWrapperAndResumes() {
    List<Object> got = new ArrayList<>();
    List<Continuation<? super Unit>> waiting = new ArrayList<>();
    // Returning COROUTINE_SUSPENDED and keeping k means the collect call cannot finish until the
    // test resumes k.
    FlowCollector<Object> downstream = (value, k) -> { got.add(value); waiting.add(k); return getCOROUTINE_SUSPENDED(); };
    List<Integer> modes = new ArrayList<>();
    Flow<Object> upstream = (collector, k) -> {
      modes.add(((CollectorWrapper) collector).mode);
      return collector.emit("reading", k);
    };
    List<Object> done = new ArrayList<>();
    for (int mode : new int[] {0, 1, 2, 7}) {
      // Every collect returns COROUTINE_SUSPENDED because the downstream collector suspends. Modes
      // 0, 1 and 2 reach the wrapper unchanged, while 7 reaches it as 3.
      Object r = new RecordFlowCollector(upstream, new RequestData(), mode).collect(downstream, completion(done));
      assertSame(getCOROUTINE_SUSPENDED(), r);
    }
    assertEquals(List.of(0, 1, 2, 3), modes);
    assertEquals(List.of("reading", "reading", "reading", "reading"), got);

    waiting.get(3).resumeWith(Unit.INSTANCE); // the wrapper's state machine carries emit on
    // Only the fourth collect has been resumed, so the shared list holds a single Unit.
    assertEquals(List.of(Unit.INSTANCE), done);
  }

  @Test
  public void suspendWrapperPassesResultOnAndRethrowsFailure() {
    List<Object> done = new ArrayList<>();
    Object failure = ResultKt.createFailure(new IOException("read failed"));
    // A resumed value is passed straight to the completion. invokeSuspend called with a failure
    // result throws its IOException instead of passing it to the completion.
    new SuspendWrapper(new CoroutineHost() {}, completion(done)).resumeWith("value");
    assertThrows(IOException.class, () -> new SuspendWrapper(null, completion(done)).invokeSuspend(failure));
    assertEquals(List.of("value"), done);
  }
}
