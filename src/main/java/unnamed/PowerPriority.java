/*
 * Lists four power priorities, ordered from no power up to high accuracy.
 */
package unnamed;

public enum PowerPriority
{
  PRIORITY_NO_POWER,  PRIORITY_LOW_POWER,  PRIORITY_BALANCED_POWER_ACCURACY,  PRIORITY_HIGH_ACCURACY;
  
  private PowerPriority() {}
}
