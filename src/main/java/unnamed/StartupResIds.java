/*
 * A single named int constant, static but not final.
 */
package unnamed;

public abstract class StartupResIds {
  public static int androidx_startup = 2131886139;
}
