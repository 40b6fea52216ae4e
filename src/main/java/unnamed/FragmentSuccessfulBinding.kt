package unnamed

/**
 * The payment success screen's binding under the name that the screen's layout callbacks use.
 */
typealias FragmentSuccessfulBinding = SuccessfulFragmentBinding
