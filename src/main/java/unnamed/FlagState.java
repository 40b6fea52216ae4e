/*
 * Provides two field-less ActionConfigHolder instances, FIRST and SECOND.
 */
package unnamed;

public final class FlagState extends ActionConfigHolder{

    public static final FlagState FIRST = new FlagState();
    public static final FlagState SECOND = new FlagState();
}
