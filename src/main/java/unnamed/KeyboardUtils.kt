package unnamed

/** The keyboard helpers (hideKeyboard) of the feature utilities, as the click listeners name them. */
typealias KeyboardUtils = AccountFeatureUtils
