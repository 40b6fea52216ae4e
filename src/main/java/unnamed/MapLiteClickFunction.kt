/*
 * Function reference bound to a MapLiteViewController whose invocation dispatches an event chosen
 * by variant and always returns Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.viewcontroller.MapLiteViewController

/**
 * Variant 1 reports the name cleanSelectingZones, 2 reports openSelectingZones, and every other
 * value reports backClick, with matching no-argument void signatures.
 */
internal class MapLiteClickFunction(receiver: MapLiteViewController, private val variant: Int) :
        Function0<Any?>, FunctionReferenceImpl(0, receiver, MapLiteViewController::class.java,
                if (variant == 1) "cleanSelectingZones"
                else if (variant == 2) "openSelectingZones"
                else "backClick",
                if (variant == 1) "cleanSelectingZones()V"
                else if (variant == 2) "openSelectingZones()V"
                else "backClick()V",
                0) {
    override fun invoke(): Any? {
        // 0 dispatches BackPressedEvent, 1 dispatches BackFromDetail, and any other value,
        // including 2, dispatches OpenSelectingZonesAction.
        when (variant) {
            0 -> {
                (receiver as MapLiteViewController)
                        .dispatch(BackPressedEvent)
            }
            1 -> {
                (receiver as MapLiteViewController)
                        .dispatch(BackFromDetail)
            }
            else -> {
                (receiver as MapLiteViewController)
                        .dispatch(OpenSelectingZonesAction)
            }
        }
        return Unit
    }
}
