package ru.garrotor.fedfeaturesignin.loginstub.di

import javax.inject.Inject

import unnamed.LoginStubDependencies

/**
 * Holds the single injected dependency set for the login stub screen; it is shared through the
 * companion [instance].
 */
class LoginStubComponentProvider {
  @Inject
  lateinit var component: LoginStubDependencies

  companion object {
    // Set from outside; injects [component] into [instance] when it is invoked
    var componentInitializer: (LoginStubComponentProvider.() -> Unit)? = null

    val instance = LoginStubComponentProvider()
  }
}
