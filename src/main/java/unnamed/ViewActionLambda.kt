/*
 * A no-argument callback whose variant, fixed at construction, decides what it does with owner and
 * dependency. Depending on the variant, it streams a found-out-fix-parking preference for the
 * authorized city, passes a view's height to a list item, sets a text size, or pairs the locator's
 * registry with a payment param.
 */
package unnamed

import android.util.TypedValue

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase

class ViewActionLambda(
    private val owner: Any,
    private val dependency: Any,
    private val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> {
                // Variant 0 sets the preference to true for the authorized city's id and maps the
                // resulting observable through LambdaAdapter 24.
                TransformSource(
                    (owner as SetFoundOutFixParkingUseCase)
                        .invoke(
                            CityPreference(
                                true,
                                (dependency as GetAuthorizedCityUseCase).authorizedCity().cityId,
                            )
                        )
                        .asObservable(),
                    LambdaAdapter(24, ErrorMappingLambda.FIFTEEN),
                    1
                )
            }

            1 -> {
                val holder = owner as IdentifiableItem
                val layoutView = dependency as LayoutView
                // A view that is not yet laid out reports a height of 0. The height becomes
                // viewType and, if a listener is set, reaches it together with the position.
                val newHeight = layoutView.view.height

                holder.viewType = newHeight

                holder.itemListener?.onItemVisible(newHeight, holder.position)
                Unit
            }

            // A null textSize does nothing and returns null; otherwise any fraction is dropped, so
            // 14.7 sets 14 sp.
            2 -> {
                (owner as LeftRightTextAdapter).textSize
                    ?.let { textSize ->
                        (dependency as TextHolder)
                            .textView
                            .setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toInt().toFloat())
                    }
            }

            // Variant 3 and every variant other than 0, 1 or 2 build the same ComponentRegistry2,
            // and the registry's value must be a ComponentRegistry.
            3 -> {
                val threeDsUrl = (owner as ComponentLocator)
                    .registry
                    .value

                ComponentRegistry2(
                    threeDsUrl as ComponentRegistry,
                    dependency as PaymentParam,
                )
            }

            else -> {
                val threeDsUrl = (owner as ComponentLocator)
                    .registry
                    .value

                ComponentRegistry2(
                    threeDsUrl as ComponentRegistry,
                    dependency as PaymentParam,
                )
            }

        }
    }
}
