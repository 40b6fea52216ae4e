/*
 * Rebuilds `BottomSheetBehavior.SavedState` objects from a `Parcel` so that Android can restore
 * saved bottom sheet state. It implements `ClassLoaderCreator`, so the platform may call either
 * overload.
 */
package ru.garrotor.fedfeaturemap.draggableview.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class BottomSheetSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // When no class loader is supplied, `null` is passed through to `SavedState`.
        return new BottomSheetBehavior.SavedState(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed `SavedState` array, so callers can cast the `Object[]` result.
        return new BottomSheetBehavior.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new BottomSheetBehavior.SavedState(source, loader);
    }
}
