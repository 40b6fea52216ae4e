package unnamed;

/**
 * Combines the base with both host interfaces and adds no members of its own.
 */
public final class CompositeFragmentHost extends PermissionRequestBase implements FragmentHostListener, FragmentHostCallback {
}
