/*
 * Resolves one dependency per instance, with the constructor's ctorIndex choosing what get()
 * returns from the wrapped Provider. Most indices fetch an object from provider, cast it to the
 * expected type, pass it to ProvisionChecks.requireProvided and return that same object. Other
 * indices build a view controller or router around the fetched store, and index 19 turns build
 * settings into an environment. Indices 21 and 24 go through getClickListener, which reads the
 * same index to pick the listener type. ctorIndex never changes, so an instance always yields the
 * same kind of object, and a provider returning another type fails the cast with
 * ClassCastException.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.featuremain.main.viewcontroller.AppViewController
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.viewcontroller.GrantPayViewController
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.viewcontroller.AboutAppViewController
import ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.viewcontroller.DeactivationRulesViewController
import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.viewcontroller.EmailChangeViewController
import ru.garrotor.fedfeatureaccount.email.confirm.internal.viewcontroller.EmailChangeConfirmViewController
import ru.garrotor.fedfeatureaccount.fullname.internal.viewcontroller.EditFullNameViewController
import ru.garrotor.fedfeaturecityselection.internal.viewcontroller.CitySelectionViewController

class DependencyProvider2(
  private val module: Any,
  private val provider: Provider<Any>,
  private val ctorIndex: Int
) : ProviderAlias {

  /**
   * Each call asks the provider again, so the controller and wrapper branches build a fresh object
   * per call; whether the fetched dependency itself is shared is up to the provider.
   */
  override fun get(): Any {
    return when (ctorIndex) {
      0 -> AppViewController(provider.get() as AppStore)
      1 -> with(provider.get() as MapInputActionSource) {
        // The with block returns its receiver, so the value handed back is exactly the fetched
        // object, after the check has run on it.
        ProvisionChecks.requireProvided(this)
        this
      }
      2 -> with(provider.get() as FeedbackSubjectSource) {
        ProvisionChecks.requireProvided(this)
        this
      }
      3 -> with(provider.get() as SubjectHolder) {
        ProvisionChecks.requireProvided(this)
        this
      }
      4 -> with(provider.get() as ScreenSubjectViewModel) {
        ProvisionChecks.requireProvided(this)
        this
      }
      5 -> with(provider.get() as SubjectStore) {
        ProvisionChecks.requireProvided(this)
        this
      }
      6 -> with(provider.get() as PaymentWebModel) {
        ProvisionChecks.requireProvided(this)
        this
      }
      7 -> with(provider.get() as MenuCoordinator) {
        ProvisionChecks.requireProvided(this)
        this
      }
      8 -> with(provider.get() as NotSuccessfulActionHandler) {
        ProvisionChecks.requireProvided(this)
        this
      }
      9 -> with(provider.get() as PaymentGatedParkingReducer) {
        ProvisionChecks.requireProvided(this)
        this
      }
      10 -> with(provider.get() as PaymentParkingPresenter) {
        ProvisionChecks.requireProvided(this)
        this
      }
      11 -> with(provider.get() as PaymentPartCoordinator) {
        ProvisionChecks.requireProvided(this)
        this
      }
      12 -> with(provider.get() as TicketScannerViewModel) {
        ProvisionChecks.requireProvided(this)
        this
      }
      13 -> with(provider.get() as RenewalStore) {
        ProvisionChecks.requireProvided(this)
        this
      }
      14 -> with(provider.get() as MapAndSearchCoordinator) {
        ProvisionChecks.requireProvided(this)
        this
      }
      15 -> RouterImpl(provider.get() as Router3)
      16 -> with(provider.get() as SuccessfulPresenter) {
        ProvisionChecks.requireProvided(this)
        this
      }
      17 -> with(provider.get() as SupportNavigationHandler) {
        ProvisionChecks.requireProvided(this)
        this
      }
      18 -> with(provider.get() as WebViewActionHandler) {
        ProvisionChecks.requireProvided(this)
        this
      }
      // Any buildType other than 1, for example 0 or 2, selects EnvironmentType.TEST.
      19 -> {
        // build type 1 is the production build
        if ((provider.get() as BuildConfigDeps).buildType != 1) EnvironmentType.TEST else EnvironmentType.PRODUCTION
      }
      20 -> {
        // This branch does not call provider.get() directly: the provider is first passed to
        // ProviderFactory3.create, and the object comes from the result before it is cast and
        // checked as in the other pass-through branches.
        with(ProviderFactory3.create(provider).get() as StateModel) {
          ProvisionChecks.requireProvided(this)
          this
        }
      }
      21 -> {
        return getClickListener()
      }
      22 -> {
        val baseTest = GrantPayViewController(provider.get() as GrantPayStore)
        baseTest
      }
      23 -> {
        val aboutAppViewController = AboutAppViewController(provider.get() as StateStore)
        aboutAppViewController
      }
      24 -> {
        return getClickListener()
      }
      25 -> {
        val deactivationRulesViewController =
          DeactivationRulesViewController(provider.get() as DeactivationRulesStore)
        deactivationRulesViewController
      }
      26 -> {
        // MultiStateHelper comes first here but second for index 28, so keep each argument order
        // matching its own controller's constructor.
        val emailChangeViewController = EmailChangeViewController(
          MultiStateHelper(1),
          provider.get() as EmailChangeStore
        )
        emailChangeViewController
      }
      27 -> {
        val emailChangeConfirmViewController =
          EmailChangeConfirmViewController(provider.get() as EmailChangeConfirmStore)
        emailChangeConfirmViewController
      }
      28 -> {
        val editFullNameViewController = EditFullNameViewController(
          provider.get() as EditFullNameStore,
          MultiStateHelper(2)
        )
        editFullNameViewController
      }
      else -> {
        CitySelectionViewController(provider.get() as CityStoreState)
      }
    }
  }

  /**
   * Shares ctorIndex with get: index 21 yields ClickListenerHolder and every other index yields
   * ProfileClickListener2, which from get means index 24; both are returned as BaseClickListener.
   */
  fun getClickListener(): BaseClickListener {
    return when (ctorIndex) {
      21 -> with((provider.get() as ClickListenerHolder)) {
        ProvisionChecks.requireProvided(this)
        this
      }
      else -> with((provider.get() as ProfileClickListener2)) {
        ProvisionChecks.requireProvided(this)
        this
      }

    }
  }
}
