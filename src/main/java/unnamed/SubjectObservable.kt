/*
 * Passes the subject, wrapped in ListenWebViewAction, plus ResultMapper9.mapper24 to
 * ResultSource2.
 */
package unnamed

class SubjectObservable(subject: SettingsSubject) : ResultSource2(ListenWebViewAction(subject, 26), ResultMapper9.mapper24)
