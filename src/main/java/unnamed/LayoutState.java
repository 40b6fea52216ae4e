/*
 * Mutable fields that layout code reads and updates between steps, with a toString() that dumps
 * them under m-prefixed labels.
 */
package unnamed;

/**
 * State of ongoing layout calculations.
 */
public final class LayoutState {

    public boolean infinite;
    public int available;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    /**
     * Both direction fields start at 1, and nothing in this class changes them afterwards.
     */
    public int itemDirection = 1;
    public boolean recycle;
    public int layoutDirection = 1;

    /**
     * infinite and recycle are left out of the string; the other eight fields appear in
     * declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("LayoutState{");
        builder.append("mAvailable=");
        builder.append(available);
        builder.append(", mFlexLinePosition=");
        builder.append(flexLinePosition);
        builder.append(", mPosition=");
        builder.append(position);
        builder.append(", mOffset=");
        builder.append(offset);
        builder.append(", mScrollingOffset=");
        builder.append(scrollingOffset);
        builder.append(", mLastScrollDelta=");
        builder.append(lastScrollDelta);
        builder.append(", mItemDirection=");
        builder.append(itemDirection);
        builder.append(", mLayoutDirection=");
        builder.append(layoutDirection);
        builder.append('}');
        return builder.toString();
    }

}
