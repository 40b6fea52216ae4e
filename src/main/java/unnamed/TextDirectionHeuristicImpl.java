package unnamed;

/**
 * A text direction heuristic (androidx.core's TextDirectionHeuristicsCompat), a [PermissionRequestBase]
 * of kind 4 whose payload is the [TextMatcher] that scans the text; a text the matcher can't tell,
 * or a heuristic without one, takes the default direction.
 */
public final class TextDirectionHeuristicImpl extends PermissionRequestBase {

    private final boolean defaultIsRtl;

    public TextDirectionHeuristicImpl(TextMatcher algorithm, boolean defaultIsRtl) {
        super(algorithm, 4);
        this.defaultIsRtl = defaultIsRtl;
    }

    @Override
    public boolean defaultMatch() {
        return defaultIsRtl;
    }

    // A heuristic only tells a text's direction.

    @Override
    public AuthPermissionResult createResult(ResultSource source) {
        throw new UnsupportedOperationException("A text direction heuristic creates no result");
    }

    @Override
    public Selection resolveSelection() {
        throw new UnsupportedOperationException("A text direction heuristic has no selection");
    }

    @Override
    public Token withToken(int index, Token token) {
        throw new UnsupportedOperationException("A text direction heuristic keeps no tokens");
    }
}
