/*
 * Covers four unrelated helpers. These are a reversed view of an immutable list, FutureCompleter's
 * set, get and cancel, the two call modes of FutureTimeoutTask, and ResetSequence rewinding a
 * SlotTableWriter. Each test builds its own objects and shares no state with the others.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;

public class ListsFuturesSlotsTest {

    @Test
    public void reversedView() {
        // Reversing 1, 2, 3, 1 gives 1, 3, 2, 1. Index queries then work in view order, so the
        // first 1 is at 0 and the last is at 3. subList(1, 3) gives 3, 2, and reversing again
        // restores the original order.
        ImmutableListBase list = ImmutableListBase.of(1, 2, 3, 1).reverse();
        assertEquals(Arrays.asList(1, 3, 2, 1), list);
        assertEquals(0, list.indexOf(1));
        assertEquals(3, list.lastIndexOf(1));
        assertEquals(-1, list.indexOf(4));
        assertTrue(list.contains(2));
        assertEquals(Arrays.asList(3, 2), list.subList(1, 3));
        assertEquals(Arrays.asList(1, 2, 3, 1), list.reverse());
        // Index 4 is one past the end, and a sublist whose start lies after its end is rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 1));
    }

    @Test
    public void futureGetAndCancel() throws Exception {
        FutureCompleter done = new FutureCompleter();
        // An unset future times out. Only the first set succeeds, and a later set returns false
        // and leaves the value at 7.
        assertThrows(TimeoutException.class, () -> done.get(1, TimeUnit.MILLISECONDS));
        assertTrue(done.set(7));
        assertFalse(done.set(8));
        assertEquals(7, done.get());
        assertEquals(7, done.get(1, TimeUnit.SECONDS));
        FutureCompleter cancelled = new FutureCompleter();
        // After cancel, the future counts as done, and get throws CancellationException instead of
        // returning a value.
        assertTrue(cancelled.cancel(true));
        assertTrue(cancelled.isCancelled() && cancelled.isDone());
        assertThrows(CancellationException.class, cancelled::get);
    }

    @Test
    public void timeoutTaskModes() throws Exception {
        FutureCompleter promise = new FutureCompleter();
        PendingFuture watched = new PendingFuture(() -> { });
        // The watched future's runnable does nothing and the future is never completed. The task
        // therefore returns true and fails the promise with a message naming the watched future
        // and the 50 limit.
        assertEquals(true, new FutureTimeoutTask(promise, watched, 50).call());
        ExecutionException e = assertThrows(ExecutionException.class, promise::get);
        assertEquals("Future[" + watched + "] is not done within 50", e.getCause().getMessage());

        // The innermost executor is Runnable::run, so the timeout work runs on the calling thread.
        // The ran.get() call just below then returns without waiting.
        MessageBroker broker = new MessageBroker(new TaskQueue(new TaskQueue(Runnable::run)));
        FutureCompleter reply = new FutureCompleter();
        broker.awaited.put(9L, reply);
        // In keyed mode the task looks up the future awaited under id 9, fails it with the given
        // text and removes its entry from awaited.
        PendingFuture ran = (PendingFuture) new FutureTimeoutTask(broker, 9L, "reply 9").call();
        assertNull(ran.get());
        e = assertThrows(ExecutionException.class, reply::get);
        assertEquals("reply 9", e.getCause().getMessage());
        assertTrue(broker.awaited.isEmpty());
    }

    @Test
    public void resetSequence() {
        // The int array gives each group's parent, so group 2's parent is 1 and group 1's parent
        // is 0. The marked group 2 and its ancestors, groups 1 and 0, end up in containsMarks.
        SlotTableWriter writer = new SlotTableWriter(new int[] {-1, 0, 1, 0}, 4);
        writer.marks.set(2);
        writer.currentGroup = writer.currentSlot = writer.currentSlotEnd = writer.nodeCount = 5;
        ResetSequence.DEFAULT_INSTANCE.reset(null, null, writer, null, null);
        // Reset puts every cursor and the node count back to 0 and sets the group end to the table
        // size, 4.
        assertEquals(Arrays.asList(0, 4, 0, 0, 0), Arrays.asList(writer.currentGroup, writer.currentGroupEnd,
                writer.currentSlot, writer.currentSlotEnd, writer.nodeCount));
        assertEquals("{0, 1, 2}", writer.containsMarks.toString());
        // A reset made while insertCount is non-zero throws IllegalStateException.
        writer.insertCount = 1;
        assertThrows(IllegalStateException.class,
                () -> ResetSequence.DEFAULT_INSTANCE.reset(null, null, writer, null, null));
    }
}
