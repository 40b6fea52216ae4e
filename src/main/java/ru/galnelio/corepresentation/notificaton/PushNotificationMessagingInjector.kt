/*
 * Supplies a PushNotificationDependencies from the app component at construction time. The init
 * block gets the component for this object from ComponentManager, reads the dependency from its
 * provider, checks it with Preconditions and stores it, so inject has nothing left to do.
 */
package ru.galnelio.corepresentation.notificaton

import javax.inject.Inject

import unnamed.AppComponent
import unnamed.AppComponentProvider
import unnamed.ComponentManager
import unnamed.Preconditions
import unnamed.PushNotificationDependencies
import unnamed.StatefulComponent
import unnamed.pushNotificationDependenciesProvider

class PushNotificationMessagingInjector : StatefulComponent<AppComponent> {

    @Inject
    lateinit var notificationMessagingService: PushNotificationDependencies

    /**
     * Runs the holder's initializer first when one is set, then returns the app component kept in
     * the holder.
     */
    override fun getState(): AppComponent {
        AppComponentProvider.initializer?.invoke(AppComponentProvider.holder)
        return AppComponentProvider.holder.component.appComponent
    }

    /** One app component for every injector. */
    override fun getComponentKey(): String = PushNotificationMessagingInjector::class.java.name

    init {
        val component: AppComponent = ComponentManager.instance.getComponent(this)
        val service = component.pushNotificationDependenciesProvider.get()
        Preconditions.checkNotNullFromProvides(service)
        notificationMessagingService = service
    }

    override fun inject(t: AppComponent) {
    }

}
