package unnamed;

/**
 * Both constants are distinct instances with no state, so they can be told apart only by
 * reference.
 */
public final class PlaceholderState extends ToggleAction{

    public static final PlaceholderState PRIMARY = new PlaceholderState();
    public static final PlaceholderState SECONDARY = new PlaceholderState();
}
