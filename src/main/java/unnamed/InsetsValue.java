/*
 * Holds an immutable set of four side insets and converts them to and from
 * android.graphics.Insets. Every factory path goes through of, which returns the shared EMPTY for
 * all-zero values. Equality and hashing compare all four sides.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValue {

    public static final InsetsValue EMPTY = new InsetsValue(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each side takes the larger value; for example (4,0,0,8) and (2,6,0,1) give (4,6,0,8).
     */
    public static InsetsValue union(InsetsValue first, InsetsValue second) {
        return of(
                Math.max(first.left, second.left),
                Math.max(first.top, second.top),
                Math.max(first.right, second.right),
                Math.max(first.bottom, second.bottom)
        );
    }

    public static InsetsValue of(int left, int top, int right, int bottom) {
        // Zero insets reuse EMPTY instead of allocating; equals still treats any all-zero instance
        // as equal to it.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        } else {
            return new InsetsValue(left, top, right, bottom);
        }
    }

    public static InsetsValue fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return InsetsUtils.createInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check stops subclasses from matching, although the class is final
        // anyway.
        if (obj == null || InsetsValue.class != obj.getClass()) {
            return false;
        }

        InsetsValue insets = (InsetsValue) obj;

        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        return top == insets.top;
    }

    @Override
    public int hashCode() {
        // For (1,2,3,4) the hash runs 1, then 33, 1026 and finally 31810.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendEnd(new StringBuilder("Insets{left=").append(left)
                        .append(", top=").append(top)
                        .append(", right=").append(right)
                        .append(", bottom=")
                , bottom, '}');
    }
}
