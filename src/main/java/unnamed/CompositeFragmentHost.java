package unnamed;

/**
 * Combines the base with both host interfaces; of its own it only answers the base's abstract members.
 */
public final class CompositeFragmentHost extends PermissionRequestBase implements FragmentHostListener, FragmentHostCallback {

    // Built with no argument, the base keeps a new subject (kind 6); it matches no text and keeps no
    // result, selection or tokens.

    @Override
    public boolean defaultMatch() {
        throw new UnsupportedOperationException("A fragment host matches no text");
    }

    @Override
    public AuthPermissionResult createResult(ResultSource source) {
        throw new UnsupportedOperationException("A fragment host creates no result");
    }

    @Override
    public Selection resolveSelection() {
        throw new UnsupportedOperationException("A fragment host has no selection");
    }

    @Override
    public Token withToken(int index, Token token) {
        throw new UnsupportedOperationException("A fragment host keeps no tokens");
    }
}
