/*
 * Pairs a layout resource and class for ActivityLaunchContract, adding an integer kind.
 */
package unnamed

class AppearanceSpec(
    layoutResId: Int,
    appearanceClass: Class<*>,
    val kind: Int
) : ActivityLaunchContract(appearanceClass, layoutResId)
