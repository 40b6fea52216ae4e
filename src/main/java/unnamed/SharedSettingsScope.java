/*
 * One shared instance of a BaseClickAction subtype that adds no fields or behavior.
 */
package unnamed;

public final class SharedSettingsScope extends BaseClickAction {
   public static final SharedSettingsScope INSTANCE = new SharedSettingsScope();
}
