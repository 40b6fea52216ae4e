package unnamed

import android.os.Parcel
import android.os.Parcelable
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams

/**
 * Parcelable creator shared by screen parameter classes; [kind] picks the class it rebuilds
 * (22: the notification settings screen's parameters, through their (Parcel, Int) constructor).
 */
class ParamsCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        22 -> SettingsNotificationScreenParams(parcel, 0) as T
        else -> throw IllegalArgumentException("No parcelable params of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        22 -> arrayOfNulls<SettingsNotificationScreenParams>(size) as Array<T?>
        else -> throw IllegalArgumentException("No parcelable params of kind $kind")
    }
}
