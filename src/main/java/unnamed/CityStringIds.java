/*
 * Holds named integer constants as public static fields, each set to one fixed literal. The fields
 * are not final, so any code can reassign them, and because each field is shared by the class,
 * every later reader sees the new value.
 */
package unnamed;

public abstract class CityStringIds {
   public static int change_city_description = 2131886183;
   public static int location_denied = 2131886578;
   public static int distanceInKm = 2131886269;
   public static int city_unavailable = 2131886195;
   public static int enabled_location_permission = 2131886293;
   public static int notification_denied = 2131886763;
   public static int selected_city_toolbar = 2131887053;
   public static int nearest_city = 2131886739;
   public static int cityselection_confirmation_dialog = 2131886196;
   public static int saved_cities = 2131887002;
   public static int cityselection_confirmation_dialog_return = 2131886197;
   public static int other_cities = 2131886788;
}
