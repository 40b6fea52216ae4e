/*
 * One variable of a linear equation system. It holds its identity and type, a strength priority, a
 * computed value once solved, and the list of equation rows that reference it. Rows register
 * through addClientEntry. When the variable is fixed to a value or defined by an equality, the
 * update methods push the substitution into each registered row and then empty the list. reset
 * returns the object to a blank state so it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public int id;
    public int definitionId;
    public int type;
    public int priority;
    public float computedValue;
    public boolean isSynonym;

    public final float[] strengthVector;
    public final float[] targetVector;
    public EquationRow[] clientEntries;
    public int clientEntryCount;
    public int referenceCount;
    public boolean inGoal;

    public SolverVariable(int priority) {
        this.id = -1;
        this.definitionId = -1;
        this.type = 0;
        this.isSynonym = false;
        this.strengthVector = new float[9];
        this.targetVector = new float[9];
        // Starts with room for 16 rows and doubles in size when full.
        this.clientEntries = new EquationRow[16];
        this.clientEntryCount = 0;
        this.referenceCount = 0;
        this.priority = priority;
    }

    public final void addClientEntry(EquationRow row) {
        int i = 0;

        while(true) {
            // The linear scan keeps the list free of duplicates, so adding a row that is already
            // present does nothing.
            if(i < this.clientEntryCount) {
                if(this.clientEntries[i] != row) {
                    ++i;
                    continue;
                }
                break;
            }

            if(this.clientEntryCount >= this.clientEntries.length) {
                // Doubles the capacity, for example from 16 to 32 when the 17th distinct row
                // arrives.
                this.clientEntries = (EquationRow[])Arrays.copyOf(this.clientEntries, 2 * this.clientEntries.length);
            }

            this.clientEntries[this.clientEntryCount] = row;
            ++this.clientEntryCount;
            break;
        }

    }

    public final void removeClientEntry(EquationRow row) {
        int count = this.clientEntryCount;
        int i = 0;

        while(true) {
            if(i >= count) {
                return;
            }

            if(this.clientEntries[i] == row) {
                // Later entries shift left by one to close the gap, which keeps their order. A row
                // that is not present leaves the list unchanged.
                while(i < count - 1) {
                    this.clientEntries[i] = this.clientEntries[i + 1];
                    ++i;
                }

                --this.clientEntryCount;
                return;
            }

            ++i;
        }
    }

    public final void reset() {
        // Priority goes back to 5 rather than the constructor argument, and strengthVector is left
        // as it is.
        this.priority = 5;
        this.type = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0F;
        this.isSynonym = false;
        int count = this.clientEntryCount;

        // Only the used slots need to be nulled, so the removed rows are no longer referenced from
        // here.
        for(int i = 0; i < count; ++i) {
            this.clientEntries[i] = null;
        }

        this.clientEntryCount = 0;
        this.referenceCount = 0;
        this.inGoal = false;
        Arrays.fill(this.targetVector, 0.0F);
    }

    @Override
    public final int compareTo(Object other) {
        SolverVariable variable = (SolverVariable)other;
        // Orders variables by ascending id.
        return this.id - variable.id;
    }

    public final void updateReferencesWithValue(EquationSystem system, float value) {
        // The value and the synonym flag are set before any row is visited, and the definition id
        // is cleared.
        this.computedValue = value;
        this.isSynonym = true;
        int count = this.clientEntryCount;
        this.definitionId = -1;

        for(int i = 0; i < count; ++i) {
            this.clientEntries[i].substituteValue(system, this, false);
        }

        // The list is emptied once each row that referenced this variable has been given the
        // substitution.
        this.clientEntryCount = 0;
    }

    public final void updateReferencesWithEquality(EquationSystem system, EquationRow definition) {
        int count = this.clientEntryCount;

        for(int i = 0; i < count; ++i) {
            // Each row has this variable replaced by the defining row, and then the list is
            // emptied.
            this.clientEntries[i].substituteRow(system, definition, false);
        }

        this.clientEntryCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
