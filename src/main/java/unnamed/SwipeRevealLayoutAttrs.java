/*
 * The index fields, with dragEdge left at the default 0, match positions 0 to 3 of the four-entry
 * SwipeRevealLayout array.
 */
package unnamed;

public abstract class SwipeRevealLayoutAttrs {
    public static int SwipeRevealLayout_dragEdge;
    public static int SwipeRevealLayout_flingVelocity = 1;
    public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;
    public static int SwipeRevealLayout_revealMode = 3;
    public static int[] SwipeRevealLayout = {2130903577, 2130903670, 2130904059, 2130904248};
}
