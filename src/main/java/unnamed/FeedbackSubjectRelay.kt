package unnamed

import android.os.Bundle

/**
 * A permission request of the permission library: a [PermissionRequestBase] of kind 5, whose
 * [reparation] fills the request's [PermissionRecord] when [recordRequest] asks, with what its
 * appearance is shown with ([appearanceParams], [appearanceStyle]).
 */
abstract class FeedbackSubjectRelay(reparation: Function1<*, *>) : PermissionRequestBase(reparation) {

    /** Extras the appearance screen gets; none unless set. */
    var appearanceParams: Bundle? = null

    /** The theme of the appearance screen; 0 keeps the one the manifest gives it. */
    var appearanceStyle: Int = 0

    // A permission request holds its preparation, not a text check, result, selection or tokens.

    override fun defaultMatch(): Boolean =
        throw UnsupportedOperationException("A permission request matches no text")

    override fun createResult(source: ResultSource): AuthPermissionResult =
        throw UnsupportedOperationException("A permission request creates no result")

    override fun resolveSelection(): Selection =
        throw UnsupportedOperationException("A permission request has no selection")

    override fun withToken(index: Int, token: Token): Token =
        throw UnsupportedOperationException("A permission request keeps no tokens")
}
