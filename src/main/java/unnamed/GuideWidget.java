package unnamed;

/**
 * A guideline of the layout: an invisible line across the layout, vertical (orientation 1) or
 * horizontal (0), placed startMargin from the parent's start, or endMargin from its end, or at
 * dimensionRatio (a fraction) of the parent's size; -1 marks an unset margin or fraction.
 */
public class GuideWidget extends LayoutWidget {
    public int orientation;
    public int startMargin = -1;
    public int endMargin = -1;
    public float dimensionRatio = -1f;
}
