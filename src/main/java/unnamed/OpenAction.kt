package unnamed

/**
 * The navigation actions' base under the name that the vehicle screens use: [AccountFeatureUtils]
 * (same base, same companion helpers such as hideKeyboard).
 */
typealias OpenAction = AccountFeatureUtils
