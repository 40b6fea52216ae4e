package unnamed

/**
 * The second host interface that [CompositeFragmentHost] implements beside [FragmentHostListener];
 * nothing calls a member of it.
 */
interface FragmentHostCallback
