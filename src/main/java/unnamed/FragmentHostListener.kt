package unnamed

/**
 * The host listener that the web view's action repository binding takes (SwitchingProvider8's
 * default branch) and [CompositeFragmentHost] implements; nothing calls a member of it.
 */
interface FragmentHostListener
