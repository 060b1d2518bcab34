/*
 * The abstract base for slot-table operations. Subclasses implement reset, which receives the
 * applier, arguments, writer, remember tracker and error context of one run; the constructor
 * stores nothing.
 */
package unnamed;

/** An operation on the slot table, run with the writer and the applier, trackers and context of its run. */
public abstract class SlotOperation {

    /** ints, objects: how many int and object arguments it reads; kind: which operation it is. */
    public SlotOperation(int ints, int objects, int kind) {
    }

    public abstract void reset(NodeApplier applier, OperationArguments arguments, SlotTableWriter writer,
            RememberTracker rememberTracker, OperationErrorContext errorContext);
}
