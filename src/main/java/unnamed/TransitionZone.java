/*
 * Time zone described by a sorted table of transition instants. Each instant carries a wall
 * offset, a standard offset and a name key, and an optional rule-based DstTimeZone covers instants
 * past the last transition. readFrom decodes a pool of names, then for each transition three
 * packed durations and a pool index, then the optional tail zone. Every lookup binary-searches the
 * transitions and uses the entry at or before the instant. Before the first transition it falls
 * back to UTC or 0; after the last it defers to the tail zone when one exists.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public final class TransitionZone extends AbstractTimeZone {
    private static final long serialVersionUID = 7811976468055766265L;
    /**
     * Must be ascending, because every lookup uses Arrays.binarySearch on it.
     */
    public final long[] transitions;
    /**
     * This array and the two below run parallel to transitions: entry i applies from
     * transitions[i] until the next transition.
     */
    public final int[] wallOffsets;
    public final int[] standardOffsets;
    public final String[] nameKeys;
    public final DstTimeZone tailZone;

    public static TransitionZone readFrom(final DataInput dataInput, final String s) throws IOException {
        // The size of the name pool also decides whether each per-transition index below is read
        // as one byte or two.
        final int n = dataInput.readUnsignedShort();
        final String[] array = new String[n];

        for (int i = 0; i < n; ++i) {
            array[i] = dataInput.readUTF();
        }

        final int int1 = dataInput.readInt();
        final long[] array2 = new long[int1];
        final int[] array3 = new int[int1];
        final int[] array4 = new int[int1];
        final String[] array5 = new String[int1];

        for (int j = 0; j < int1; ++j) {
            array2[j] = AppException.readPackedDuration(dataInput);
            // Offsets are stored in the same packed format as instants and are narrowed to int.
            array3[j] = (int) AppException.readPackedDuration(dataInput);
            array4[j] = (int) AppException.readPackedDuration(dataInput);

            try {
                final String str;
                // Name keys are indexed by a byte when there are fewer than 256 of them
                if (n < 256) {
                    // For example, a pool of 3 names reads one unsigned byte per transition. A
                    // stored index of 5 would overflow the pool and is reported as an IOException.
                    str = array[dataInput.readUnsignedByte()];
                } else {
                    str = array[dataInput.readUnsignedShort()];
                }
                array5[j] = str;

            } catch (final ArrayIndexOutOfBoundsException ex) {
                throw new IOException("Invalid encoding");
            }
        }

        // When the flag is set, the tail zone takes this zone's id, a packed standard offset and
        // two recurrence rules, read in that order.
        DstTimeZone el = dataInput.readBoolean() ? new DstTimeZone(s, (int) AppException.readPackedDuration(dataInput), RecurrenceRule.read(dataInput), RecurrenceRule.read(dataInput)) : null;
        return new TransitionZone(s, array2, array3, array4, array5, el);
    }

    public TransitionZone(final String id, final long[] transitions, final int[] wallOffsets, final int[] standardOffsets, final String[] nameKeys, final DstTimeZone tailZone) {
        super(id);
        this.transitions = transitions;
        this.wallOffsets = wallOffsets;
        this.standardOffsets = standardOffsets;
        this.nameKeys = nameKeys;
        this.tailZone = tailZone;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransitionZone)) {
            return false;
        }
        final TransitionZone transitionZone = (TransitionZone) o;
        // Arrays are compared by content, and the tail zones are compared in a null-safe way.
        return this.id.equals(transitionZone.id) && Arrays.equals(this.transitions, transitionZone.transitions) && Arrays.equals(this.nameKeys, transitionZone.nameKeys) && Arrays.equals(this.wallOffsets, transitionZone.wallOffsets) && Arrays.equals(this.standardOffsets, transitionZone.standardOffsets) && ((this.tailZone == null) ? (transitionZone.tailZone == null) : this.tailZone.equals(transitionZone.tailZone));
    }

    @Override
    public final String getNameKey(final long n) {
        final long[] transitions2 = this.transitions;
        final int binarySearch = Arrays.binarySearch(transitions2, n);
        final String[] nameKeys2 = this.nameKeys;
        if (binarySearch >= 0) {
            return nameKeys2[binarySearch];
        }
        // ~binarySearch yields the insertion point. With transitions {100, 200}, n=150 gives -2,
        // so n2=1 and index 0's key applies. n=50 gives n2=0, which is before any transition, so
        // "UTC" is returned.
        final int n2 = ~binarySearch;
        if (n2 < transitions2.length) {
            return (n2 > 0) ? nameKeys2[n2 - 1] : "UTC";
        }
        final DstTimeZone tailZone = this.tailZone;
        if (tailZone == null) {
            // Without a tail zone, the last table entry applies from then on.
            return nameKeys2[n2 - 1];
        }
        return tailZone.getNameKey(n);
    }

    @Override
    public final int getOffset(final long n) {
        final long[] transitions2 = this.transitions;
        final int binarySearch = Arrays.binarySearch(transitions2, n);
        final int[] wallOffsets2 = this.wallOffsets;
        if (binarySearch >= 0) {
            return wallOffsets2[binarySearch];
        }
        // Same insertion-point logic as getNameKey, except that instants before the first
        // transition get offset 0.
        final int n2 = ~binarySearch;
        if (n2 < transitions2.length) {
            return (n2 > 0) ? wallOffsets2[n2 - 1] : 0;
        }
        if (this.tailZone == null) {
            return wallOffsets2[n2 - 1];
        }
        return this.tailZone.getOffset(n);
    }

    @Override
    public final int getStandardOffset(final long n) {
        final long[] transitions2 = this.transitions;
        final int binarySearch = Arrays.binarySearch(transitions2, n);
        final int[] standardOffsets2 = this.standardOffsets;
        if (binarySearch >= 0) {
            return standardOffsets2[binarySearch];
        }
        final int n2 = ~binarySearch;
        if (n2 < transitions2.length) {
            return (n2 > 0) ? standardOffsets2[n2 - 1] : 0;
        }
        if (this.tailZone == null) {
            return standardOffsets2[n2 - 1];
        }
        // Past the table, the tail zone's standardOffset field is returned as is, with no lookup
        // by instant.
        return this.tailZone.standardOffset;
    }

    @Override
    public final boolean isFixed() {
        return false;
    }

    @Override
    public final long nextTransition(long n) {
        final long[] transitions2 = this.transitions;
        final int binarySearch = Arrays.binarySearch(transitions2, n);
        int i;
        if (binarySearch >= 0) {
            // An exact hit means n is itself a transition, so the next one is at the following
            // index.
            i = binarySearch + 1;
        } else {
            i = (~binarySearch);
        }
        if (i < transitions2.length) {
            return transitions2[i];
        }
        // Past the table, the tail zone's rules supply the next transition. Without a tail zone, n
        // itself is returned.
        if (this.tailZone != null) {
            final long n2 = transitions2[transitions2.length - 1];
            if (n < n2) {
                n = n2;
            }
            return this.tailZone.nextTransition(n);
        }
        return n;
    }

    @Override
    public final long previousTransition(final long n) {
        final long[] transitions = this.transitions;
        final int binarySearch = Arrays.binarySearch(transitions, n);
        if (binarySearch >= 0) {
            // An exact hit gives n - 1, the last instant before that transition. Long.MIN_VALUE is
            // returned as is to avoid underflow.
            if (n > Long.MIN_VALUE) {
                return n - 1L;
            }
            return n;
        }
        else {
            final int v1 = ~binarySearch;
            if (v1 < transitions.length) {
                // With transitions {100, 200}, n=150 gives v1=1 and returns 99. n=50 gives v1=0
                // and returns n unchanged.
                if (v1 > 0) {
                    final long n2 = transitions[v1 - 1];
                    if (n2 > Long.MIN_VALUE) {
                        return n2 - 1L;
                    }
                }
                return n;
            }
            if (this.tailZone != null) {
                final long previousTransition = this.tailZone.previousTransition(n);
                // The tail zone's answer is used only if it is earlier than n. Otherwise the
                // result is one instant before the last table transition.
                if (previousTransition < n) {
                    return previousTransition;
                }
            }
            final long n3 = transitions[v1 - 1];
            if (n3 > Long.MIN_VALUE) {
                return n3 - 1L;
            }
            return n;
        }
    }
}
