package ru.galnelio.data.model.settings;

/**
 * The server's form of one notification setting: whether the user gets it by sms and by email.
 */
public class SettingsNotificationCommon {

    private boolean sms;
    private boolean email;

    public boolean isSms() { return sms; }
    public boolean isEmail() { return email; }

    public void setSms(boolean sms) { this.sms = sms; }
    public void setEmail(boolean email) { this.email = email; }

}
