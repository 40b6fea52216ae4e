/*
 * Plural resource ids kept as public static ints. They are not final, so each read fetches the
 * current value, and an assignment changes it for every later reader.
 */
package unnamed;

public abstract class PluralsRes {
   public static int day_plurals = 2131755008;
   public static int free_spaces_postfix = 2131755009;
   public static int hour_plurals = 2131755010;
   public static int minute_count_plurals = 2131755030;
   public static int minute_plurals = 2131755031;
   public static int month_plurals = 2131755032;
   public static int second_count_plurals = 2131755035;
   public static int total_spaces_postfix = 2131755036;
   public static int worked_day_plurals_abonement = 2131755037;
   public static int year_plurals = 2131755038;
}
