/*
 * Holds named integer constants as public static fields, each set to a fixed literal. The fields
 * are not final, so code can reassign any of them. Because they are not compile-time constants,
 * readers fetch the current field value at each access rather than a copied literal.
 */
package unnamed;

public abstract class VehicleLayoutIds {
   public static int item_legal_entity_name = 2131493599;
   public static int item_reservation = 2131493634;
   public static int item_add_vehicle = 2131493570;
   public static int item_reservation_title = 2131493636;
   public static int fragment_vehicles_list = 2131493295;
   public static int item_vehicle_type = 2131493683;
   public static int item_legal_entity_name_vehicle = 2131493600;
   public static int item_switch_vehicle_by_default = 2131493668;
   public static int item_vehicle_swipe = 2131493682;
   public static int item_sts = 2131493660;
   public static int item_vehicle = 2131493678;
   public static int item_switch_special_number = 2131493667;
   public static int item_color_picker = 2131493576;
   public static int item_label = 2131493592;
   public static int item_abonnement_title = 2131493563;
   public static int item_separator = 2131493656;
   public static int item_restrict_vehicle_types = 2131493637;
   public static int fragment_edit_vehicle = 2131493245;
   public static int item_color = 2131493575;
}
