package unnamed;

import ru.galnelio.domain.entity.FeaturePreview;

/**
 * Abstract base for Action2 implementations that adds no state or behavior.
 *
 * <p>The main screen's actions: the banner and notification clicks that its view dispatches and
 * the answers of its side effects. {@link #NoAction} and {@link #Ignore} are answers that change
 * nothing; {@link #MarkCurrentBannerAsViewedAction} asks that the banner on show be not offered
 * again.
 */
public abstract class MainAction implements Action2 {

    public MainAction() {

    }

    /** A side effect's answer that leaves the state as it is. */
    public static final MainAction NoAction = new Named("NoAction");

    /** An effect's answer when neither a push nor a notification is there to act on. */
    public static final MainAction Ignore = new Named("Ignore");

    /** Marks the banner now on show as viewed, after either of its buttons was clicked. */
    public static final MainAction MarkCurrentBannerAsViewedAction = new Named("MarkCurrentBannerAsViewedAction");

    /** An action without data, told apart by identity and shown by its name. */
    private static final class Named extends MainAction {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** An action that carries nothing: all instances of one class are equal. */
    private abstract static class Plain extends MainAction {
        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass();
        }

        @Override
        public int hashCode() {
            return getClass().hashCode();
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }

    /** An action about one banner. */
    private abstract static class OfBanner extends MainAction {
        private final BannerItem banner;

        OfBanner(BannerItem banner) {
            this.banner = banner;
        }

        public final BannerItem getBanner() {
            return banner;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass()
                && java.util.Objects.equals(banner, ((OfBanner) o).banner);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(banner);
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "(banner=" + banner + ")";
        }
    }

    /** The positive button of a banner was clicked. */
    public static final class OnBannerPositiveClicked extends OfBanner {
        public OnBannerPositiveClicked(BannerItem banner) {
            super(banner);
        }
    }

    /** A banner was swiped away or closed. */
    public static final class OnBannerDismissed extends OfBanner {
        public OnBannerDismissed(BannerItem banner) {
            super(banner);
        }
    }

    /** The positive button of the banner on show was clicked. */
    public static final class ClickBannerPositiveButtonAction extends Plain {
    }

    /** The negative button of the banner on show was clicked. */
    public static final class ClickBannerNegativeButtonAction extends Plain {
    }

    /** The side menu is to close. */
    public static final class CloseMenuAction extends Plain {
    }

    /** "More" was clicked on the main notification. */
    public static final class MoreDetailMainNotificationAction extends Plain {
    }

    /** The main notification with this id was closed. */
    public static final class CloseMainNotificationAction extends MainAction {
        public final int id;

        public CloseMainNotificationAction(int id) {
            this.id = id;
        }

        public final int getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CloseMainNotificationAction && ((CloseMainNotificationAction) o).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            return "CloseMainNotificationAction(id=" + id + ")";
        }
    }

    /** The feature preview was shown, so it is not to be offered again. */
    public static final class MarkFeaturePreviewAsViewedAction extends MainAction {
        public final FeaturePreview featurePreview;

        public MarkFeaturePreviewAsViewedAction(FeaturePreview featurePreview) {
            this.featurePreview = featurePreview;
        }

        public final FeaturePreview getFeaturePreview() {
            return featurePreview;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof MarkFeaturePreviewAsViewedAction
                && java.util.Objects.equals(((MarkFeaturePreviewAsViewedAction) o).featurePreview, featurePreview);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(featurePreview);
        }

        @Override
        public String toString() {
            return "MarkFeaturePreviewAsViewedAction(featurePreview=" + featurePreview + ")";
        }
    }

    /** The user asked to edit the vehicle with this plate number (vehicles are known by their vrp). */
    public static final class OpenEditVehicleAction extends MainAction {
        public final String vehicleId;

        public OpenEditVehicleAction(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public final String getVehicleId() {
            return vehicleId;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof OpenEditVehicleAction
                && java.util.Objects.equals(((OpenEditVehicleAction) o).vehicleId, vehicleId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(vehicleId);
        }

        @Override
        public String toString() {
            return "OpenEditVehicleAction(vehicleId=" + vehicleId + ")";
        }
    }

    /** The search field of the main screen was clicked. */
    public static final class OnClickSearch extends Plain {
    }

    /** The user logged out from the main screen. */
    public static final class Logout extends Plain {
    }

    /** The default bottom panel is to open (the map's own, with nothing selected). */
    public static final class OpenDefaultPanel extends Plain {
    }

    /** The user asked to refill the account balance. */
    public static final class OpenRefillBalance extends Plain {
    }

    /** The cake (loyalty) onboarding was clicked. */
    public static final class CakeOnboardingClick extends Plain {
    }

    /** The reservations onboarding was clicked. */
    public static final class ReservationsOnboardingClick extends Plain {
    }

    /** The reservation selection panel is to close. */
    public static final class CloseSelectReservation extends Plain {
    }
}
