/*
 * Creates a new object on each get() call, chosen by a fixed type. Type 0 builds a
 * RenewalReservationViewController from the provider's StoreInit. Any other type builds a
 * ResourceConfig from theme resource ids and the provider's ResourceManager. The provider's value
 * must match the class that type expects, or the cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import javax.inject.Provider
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.viewcontroller.RenewalReservationViewController

class ViewControllerFactory2(
    private val type: Int,
    private val module: ContextHolder2,
    private val provider: Provider<*>
) : Factory {
    override fun get(): Any {
        return when (type) {
            0 -> {
                RenewalReservationViewController(
                    provider.get() as StoreInit
                )
            }
            else -> {
                val resourceManager = provider.get() as ResourceManager
                val context: Context = module.context
                // Theme attributes are resolved to resource ids, not to colors
                val brandWeakValue = TypedValue()
                // The result of resolveAttribute is ignored, so an attribute missing from the
                // theme leaves resourceId at the TypedValue default of 0.
                context.theme.resolveAttribute(AttrIds.brandWeak, brandWeakValue, true)
                val brandWeakResId = brandWeakValue.resourceId
                val secondBrandWeakValue = TypedValue()
                context.theme.resolveAttribute(AttrIds.brandWeak, secondBrandWeakValue, true)
                val secondBrandWeakResId = secondBrandWeakValue.resourceId
                val selectorValue = TypedValue()
                context.theme.resolveAttribute(AttrIds.selector, selectorValue, true)
                val selectorResId = selectorValue.resourceId
                ResourceConfig(
                    brandWeakResId,
                    secondBrandWeakResId,
                    selectorResId,
                    resourceManager
                )
            }
        }
    }
}
