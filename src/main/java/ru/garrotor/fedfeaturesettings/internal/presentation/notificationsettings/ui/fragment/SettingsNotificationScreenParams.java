/*
 * Carries the arguments for the notification settings screen across a `Parcel`: a title resource
 * id, whether an email is available, and a `SettingsNotification`. `writeToParcel` writes the
 * fields in a fixed order, and the private `Parcel` constructor reads them back in that same
 * order. Only the notification type and the sms and email flags of the notification are kept. On
 * restore, a new `SettingsNotification` is built from those three values.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import ru.galnelio.domain.entity.settings.NotificationType;
import ru.galnelio.domain.entity.settings.SettingsNotification;

import unnamed.ParamsCreator;

public class SettingsNotificationScreenParams implements Parcelable {
    private int titleResId;
    private SettingsNotification notification;
    private boolean hasEmail;

    public SettingsNotificationScreenParams(int titleResId, boolean hasEmail, SettingsNotification notification) {
        this.titleResId = titleResId;
        this.notification = notification;
        this.hasEmail = hasEmail;
    }

    /**
     * `CREATOR` is the static field Android looks up to rebuild this class from a parcel.
     */
    public static final Parcelable.Creator<SettingsNotificationScreenParams> CREATOR = new ParamsCreator(22);

    // Entry point for the shared creator; the int only tells this constructor apart from the private one
    public SettingsNotificationScreenParams(Parcel p, int ignored) {
        this(p);
    }

    /**
     * The reads must mirror `writeToParcel` exactly: int, one-element boolean array, string,
     * two-element boolean array. Reordering either side corrupts every later field.
     */
    private SettingsNotificationScreenParams(Parcel p) {
        titleResId = p.readInt();
        // A fresh object is built, so any other state the sender's notification held is lost in
        // transit.
        notification = new SettingsNotification();

        // `readBooleanArray` needs an array of the written length, which is 1 here.
        boolean[] hasEmailBooleanArray = new boolean[1];
        p.readBooleanArray(hasEmailBooleanArray);
        hasEmail = hasEmailBooleanArray[0];

        // The type goes over as its `toString()` text and comes back through `fromString`, so the
        // two must round-trip for every `NotificationType`.
        notification.setNotificationType(NotificationType.fromString(p.readString()));

        // The index order is fixed: index 0 is sms and index 1 is email, matching the array built
        // in `writeToParcel`.
        boolean[] propsBooleanArray = new boolean[2];
        p.readBooleanArray(propsBooleanArray);
        notification.setSms(propsBooleanArray[0]);
        notification.setEmail(propsBooleanArray[1]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(titleResId);

        boolean[] mEmailBooleanArray = {hasEmail};
        dest.writeBooleanArray(mEmailBooleanArray);

        // `notification` and its type must be non-null when writing, because both are dereferenced
        // here.
        dest.writeString(notification.getNotificationType().toString());
        boolean[] mBooleanArray = {notification.isSms(), notification.isEmail()};
        dest.writeBooleanArray(mBooleanArray);
    }

    public SettingsNotification getNotification() {
        return notification;
    }

    /**
     * Returns the string resource id, not resolved text.
     */
    public int getTitle() {
        return titleResId;
    }

    public boolean isHasEmail() {
        return hasEmail;
    }

    public void setHasEmail(boolean hasEmail) {
        this.hasEmail = hasEmail;
    }

    public void setNotification(SettingsNotification notification) {
        this.notification = notification;
    }

    public void setTitle(int titleResId) {
        this.titleResId = titleResId;
    }
}
