/*
 * Carries what a push notification needs: an id, a title, a text and a small icon resource id. It
 * is built either by the static factory or by calling the setters on a default instance.
 */
package ru.galnelio.domain.entity;

/**
 * PushNotificationParams.
 */
public class PushNotificationParams {
    private int notificationId;
    private String title;
    private String text;
    /**
     * An int resource identifier that stays 0 until set.
     */
    private int smallIconResId;

    /**
     * @return params
     */
    public static PushNotificationParams createPushNotificationParamsForBeacon(final String title, final String text,
                                                                               final int cancelNotificationId,
                                                                               final int cancelNotificationSmallIconResId) {
        // Each call builds a new instance, and the id and icon arguments go into notificationId
        // and smallIconResId, so those fields carry the cancel values passed in.
        final PushNotificationParams params = new PushNotificationParams();
        params.setTitle(title);
        params.setText(text);
        params.setNotificationId(cancelNotificationId);
        params.setSmallIconResId(cancelNotificationSmallIconResId);
        return params;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setSmallIconResId(int smallIconResId) {
        this.smallIconResId = smallIconResId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
