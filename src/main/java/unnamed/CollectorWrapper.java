/*
 * A FlowCollector that forwards each value unchanged to the wrapped collector; it is written as an
 * explicit suspend state machine so that emit can suspend and later resume.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/** Hands each value of a stream running in the given mode on to the collector. */
public final class CollectorWrapper implements FlowCollector<Object> {

    private final FlowCollector<Object> collector;
    public final int mode;

    public CollectorWrapper(FlowCollector<Object> collector, RequestData request, int mode) {
        this.collector = collector;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        SuspendStateMachine frame;
        // A SuspendStateMachine whose label has the sign bit set is this call being resumed: the
        // bit is cleared and the saved label picks the step. Any other continuation starts a new
        // frame.
        if (continuation instanceof SuspendStateMachine
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // Set before delegating, so that if the collector suspends, the resumed call goes
                // to step 1.
                frame.label = 1;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A suspension is passed up unchanged; otherwise the collector took the value at
                // once and emit returns Unit.
                if (collector.emit(value, frame) == suspended) return suspended;
                break;
            case 1:
                // On resume the collector's outcome is checked, and any failure it reported is
                // thrown here.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                // Only labels 0 and 1 exist, so any other label is a frame in an impossible state.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
