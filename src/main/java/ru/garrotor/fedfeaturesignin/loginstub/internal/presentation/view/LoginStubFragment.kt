/*
 * Shows a city's login stub screen. It takes its dependencies from the shared component provider
 * and registers a view controller on its lifecycle. On creation it sends that controller a
 * CityStubRequest built from the city arguments. Toolbar, email and phone clicks go to
 * LoginStubClickListener with indices 0, 1 and 2, and back press dispatches RetryScreenAction. The
 * render method fills the text views from the state's city stub info.
 */
package ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.loginstub.di.LoginStubComponentProvider
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.viewcontroller.LoginStubViewController

import unnamed.BaseFragment
import unnamed.CityStubInfo
import unnamed.CityStubRequest
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.FragmentLoginStubBinding
import unnamed.LoginStubClickListener
import unnamed.LoginStubDependencies
import unnamed.LoginStubState
import unnamed.RetryScreenAction
import unnamed.StatefulComponent
import unnamed.getClassName
import unnamed.setHtmlText

internal class LoginStubFragment :
  BaseFragment<FragmentLoginStubBinding>(),
  StatefulComponent<LoginStubDependencies>,
  ComponentOwner,
  ComponentKeyProvider {

  @Inject
  lateinit var viewController: LoginStubViewController

  override fun inject(t: LoginStubDependencies) {
    t.inject(this)
  }

  override fun createComponent(): LoginStubDependencies {
    // The externally set initializer, if there is one, runs on the shared provider so that its
    // component is injected before it is read. If nothing ever set the lateinit component, reading
    // it throws.
    LoginStubComponentProvider.componentInitializer?.invoke(LoginStubComponentProvider.instance)
    return LoginStubComponentProvider.instance.component
  }

  override fun onBackPressed(): Boolean {
    viewController.dispatch(RetryScreenAction)
    return true
  }

  override fun getComponentKey(): String
    = getClassName()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    lifecycle.addObserver(viewController)

    // Missing arguments fall back to empty strings. A fragment created without LoginStubScreen
    // still sends a request, with all three fields empty.
    viewController.dispatch(
      CityStubRequest(
        cityId = arguments?.getString(ARG_CITY_ID) ?: "",
        cityName = arguments?.getString(ARG_CITY_NAME) ?: "",
        cityEmail = arguments?.getString(ARG_CITY_EMAIL) ?: "",
      )
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar(
      view = view,
      title = arguments?.getString(ARG_CITY_NAME).orEmpty(),
      onClickListener = LoginStubClickListener(this, 0),
    )

    // When binding is null, no click listeners are attached to the email and phone views.
    binding?.apply {
      tvUrlInfo.setOnClickListener(LoginStubClickListener(this@LoginStubFragment, 1))
      tvPhone.setOnClickListener(LoginStubClickListener(this@LoginStubFragment, 2))
    }
  }

  override fun getRootView(): View? {
    return binding?.root
  }

  override fun render(state: Any, uiData: Any?) {
    state as LoginStubState
    // While the state still holds CityStubInfo.EMPTY, render returns without touching the views,
    // so they keep whatever they showed before.
    val stubInfo = state.cityStubInfo.takeUnless { it == CityStubInfo.EMPTY } ?: return

    binding?.apply {
      tvTopWarning.text = stubInfo.topWarning

      // A null top info is rendered as an empty string.
      tvInfoTop.setHtmlText(
        requireContext(),
        stubInfo.topInfo.orEmpty(),
        true
      )

      // A null or empty email hides its view and clears its text; otherwise the view is shown with
      // the email. The phone below follows the same rule.
      val isEmailEmpty = stubInfo.email.isNullOrEmpty()
      tvUrlInfo.apply {
        if (isEmailEmpty) {
          visibility = View.GONE
          text = ""
        } else {
          visibility = View.VISIBLE
          text = stubInfo.email
        }
      }

      val isPhoneEmpty = stubInfo.phone.isNullOrEmpty()
      tvPhone.apply {
        if (isPhoneEmpty) {
          visibility = View.GONE
          text = ""
        } else {
          visibility = View.VISIBLE
          text = stubInfo.phone
        }
      }
    }
  }

  /**
   * The last argument is false, so the inflated view is not added to the container here.
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
    FragmentLoginStubBinding.inflate(inflater, container, false)

  companion object {
    // These are the argument keys that LoginStubScreen writes and that onCreate and onViewCreated
    // read back.
    internal const val ARG_CITY_ID = "city_id"
    internal const val ARG_CITY_NAME = "city_name"
    internal const val ARG_CITY_EMAIL = "city_email"
  }
}
