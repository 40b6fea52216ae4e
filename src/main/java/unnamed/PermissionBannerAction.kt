package unnamed

/** What the user did on a [PermissionBannerItem]. */
abstract class PermissionBannerAction : BannerAction() {

    /** The user tapped the banner. */
    object Clicked : PermissionBannerAction()
}
