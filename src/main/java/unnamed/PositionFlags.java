/*
 * Stores a flag mask and four int positions; matchesFlags checks four comparisons between them
 * against bit groups of the mask. Kind 2 rotates the constructor arguments and sets sum to -1;
 * other kinds store them directly with sum = second + third.
 */
package unnamed;

public final class PositionFlags {
    public final int kind;
    public int flags;
    public int first;
    public int second;
    public int third;
    public int sum;

    @Override public final String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 2:
                return sum + "|" + third;
        }
    }

    public PositionFlags() {
        this.kind = 0;
        this.flags = 0;
    }

    /**
     * For kind 2, a call (f, a, b, c, 2) sets first = a, second = b and third = c, because the
     * parameter names do not match the fields.
     */
    public PositionFlags(int flags, int second, int third, int first, int kind) {
        this.kind = kind;
        if (kind != 2) {
            this.flags = flags;
            this.first = first;
            this.second = second;
            this.third = third;
            this.sum = second + third;
            return;
        }
        this.sum = -1;
        this.flags = flags;
        this.first = second;
        this.second = third;
        this.third = first;
    }

    public final boolean isDiagonal() {
        // False while sum is -1, as after kind 2 construction; otherwise, for example, sum 4 gives
        // 4 % 3 = 1 and requires second == 3.
        return this.sum != -1 && this.second == (this.sum % 3) * 3;
    }

    /**
     * Проверяет, что результаты сравнения позиций (1 — больше, 2 — равно, 4 — меньше)
     * разрешены соответствующими группами битов флагов.
     */
    public final boolean matchesFlags() {
        // Bits 0-2 test third against first, 4-6 third against second, 8-10 sum against first and
        // 12-14 sum against second; a group with no bits set is skipped, so flags 0 matches
        // anything, and flags 0x002 accepts only third == first.
        int v = this.flags;
        int cmp = 2;
        if ((v & 7) != 0) {
            int third = this.third;
            int first = this.first;
            if (((third > first ? 1 : third == first ? 2 : 4) << 0 & v) == 0) {
                return false;
            }
        }
        if ((v & 112) != 0) {
            int third = this.third;
            int second = this.second;
            if (((third > second ? 1 : third == second ? 2 : 4) << 4 & v) == 0) {
                return false;
            }
        }

        if ((v & 1792) != 0) {
            int sum = this.sum;
            int first = this.first;
            if (((sum > first ? 1 : sum == first ? 2 : 4) << 8 & v) == 0) {
                return false;
            }
        }

        if ((v & 28672) != 0) {
            int sum = this.sum;
            int second = this.second;
            if (sum > second) {
                cmp = 1;
            } else if (sum != second) {
                cmp = 4;
            }
            if ((v & cmp << 12) == 0) {
                return false;
            }
        }

        return true;
    }
}
