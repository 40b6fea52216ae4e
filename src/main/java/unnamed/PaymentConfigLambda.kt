/*
 * Installs a repository provider on the holder. It is built from the login and redirect URLs plus
 * a payment config source, found in the component tree under the ApplicationComponent class.
 */
package unnamed

import kotlin.jvm.functions.Function6
import ru.garrotor.federal.di.app.ApplicationComponent

class PaymentConfigLambda : Function6<PaymentConfigHolder, String?, String, String, String, Int, Unit> {
    val serviceClass: Class<*> = ApplicationComponent::class.java

    override fun invoke(holder: PaymentConfigHolder, login: String?, ignored: String, returnUrl: String, rejectUrl: String, i: Int) {
        val locator: Lazy<*> = ComponentLocator.defaultLocator
        // The cast fails if the component found is not a PaymentConfigSource.
        val configSource = ComponentLocator.findComponent(CommonUtils.getComponentRoot(), serviceClass) as PaymentConfigSource
        val params = LoginParams(login, returnUrl, rejectUrl)
        val component = RepositoryProvider2(params, configSource)
        holder.component = component
    }
}
