package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import io.reactivex.ObservableEmitter
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessAllowedUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessDeniedUseCase

/**
 * The body of a stream that checks a permission; [kind] 26 (DispatchLambda 11, the commercial
 * parking's QR scanner): whether the camera is allowed, reported to the analytics as allowed or
 * denied, then emitted once.
 */
class PermissionLambda(
    @JvmField val context: Any?,
    @JvmField val allowed: Any?,
    @JvmField val denied: Any?,
    @JvmField val kind: Int
) : (ObservableEmitter<Any?>) -> Unit {
    override fun invoke(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            26 -> {
                val granted = ContextCompat.checkSelfPermission(context as Context, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
                if (granted) (allowed as AnalyticsComParkingQrScannerAccessAllowedUseCase)()
                else (denied as AnalyticsComParkingQrScannerAccessDeniedUseCase)()
                emitter.onNext(granted)
                emitter.onComplete()
            }
            else -> throw IllegalArgumentException("PermissionLambda: unknown kind $kind")
        }
    }
}
