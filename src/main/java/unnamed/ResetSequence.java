/*
 * Slot-table operation that rewinds a writer to its first group and slot.
 */
package unnamed;

public final class ResetSequence extends SlotOperation {
    public static final ResetSequence DEFAULT_INSTANCE = new ResetSequence(0, 0, 3);

    public ResetSequence(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void reset(NodeApplier applier, OperationArguments arguments, SlotTableWriter writer, RememberTracker rememberTracker, OperationErrorContext errorContext) {
        // Resetting is refused while an insert is open.
        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        writer.recalculateMarks();
        writer.currentGroup = 0;
        // Groups in use are the capacity minus the gap: capacity 32 with a gap of 10 puts the end
        // at 22.
        writer.currentGroupEnd = writer.capacity() - writer.groupGapLength;
        writer.currentSlot = 0;
        writer.currentSlotEnd = 0;
        writer.nodeCount = 0;
    }
}
