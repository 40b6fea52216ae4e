/*
 * Immutable action carrying whether the email is valid and whether the send button is enabled,
 * compared and hashed by both flags.
 */
package unnamed;

public final class SendBtnUpdateAction extends BaseDateAction {
    public final boolean isValidEmail;
    public final boolean isEnableSendBtn;

    public SendBtnUpdateAction(boolean z, boolean z2) {
        this.isValidEmail = z;
        this.isEnableSendBtn = z2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendBtnUpdateAction)) {
            return false;
        }
        SendBtnUpdateAction action = (SendBtnUpdateAction) other;
        return isValidEmail == action.isValidEmail && isEnableSendBtn == action.isEnableSendBtn;
    }

    public final int hashCode() {
        // Each flag counts as 0 or 1, so the four combinations hash to 0, 1, 31 and 32; for
        // example valid but disabled gives 31.
        return ((isValidEmail ? 1 : 0) * 31) + (isEnableSendBtn ? 1 : 0);
    }

    public final String toString() {
        return "SendBtnUpdateAction(isValidEmail=" + isValidEmail + ", isEnableSendBtn=" + isEnableSendBtn + ")";
    }
}
