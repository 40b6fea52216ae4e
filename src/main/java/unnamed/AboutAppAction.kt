package unnamed

/** What the user does on the about-app screen. */
sealed class AboutAppAction : UIMarker {
    object BackClick : AboutAppAction()
    object LibrariesClick : AboutAppAction()
    object WebPortalClick : AboutAppAction()
    object UserAgreementClick : AboutAppAction()
    object PrivacyPolicyClick : AboutAppAction()
    object TermsYandexClick : AboutAppAction()
    object PhoneClick : AboutAppAction()
}
