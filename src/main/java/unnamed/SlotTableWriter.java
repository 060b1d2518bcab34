/*
 * Holds a writer's cursor counters and two bit sets. marks holds groups flagged directly, and
 * containsMarks, rebuilt by recalculateMarks, holds every marked group together with all of its
 * ancestors.
 */
package unnamed;

import java.util.BitSet;

/**
 * A writer over a slot table's groups (kept in a buffer with a gap of groupGapLength) and their
 * slots: the cursors tell where it reads and writes, insertCount how deep it is inserting.
 */
public final class SlotTableWriter {
    public final int[] parents;
    public final BitSet marks = new BitSet();
    public final BitSet containsMarks = new BitSet();
    public int groupGapLength;
    public int insertCount;
    public int currentGroup;
    public int currentGroupEnd;
    public int currentSlot;
    public int currentSlotEnd;
    public int nodeCount;

    /** parents: each group's parent group, -1 for a root. */
    public SlotTableWriter(int[] parents, int groupGapLength) {
        this.parents = parents;
        this.groupGapLength = groupGapLength;
    }

    public int capacity() {
        // Used group entries plus the gap; for example, 10 parents and a gap of 6 give 16.
        return parents.length + groupGapLength;
    }

    /** A group contains a mark when it or a group inside it is marked. */
    public void recalculateMarks() {
        containsMarks.clear();
        for (int g = marks.nextSetBit(0); g >= 0; g = marks.nextSetBit(g + 1)) {
            // Walks parent links up to a root (-1) and stops early at any group already set,
            // because its ancestors were set by an earlier walk. Example: marks {3} with
            // parents[3]=1 and parents[1]=-1 yield containsMarks {3, 1}.
            for (int p = g; p >= 0 && !containsMarks.get(p); p = parents[p]) containsMarks.set(p);
        }
    }
}
