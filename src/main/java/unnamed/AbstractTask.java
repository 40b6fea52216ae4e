/*
 * Abstract class adding no members to ScreenKeys; subclasses inherit its behaviour unchanged.
 */
package unnamed;

public abstract class AbstractTask extends ScreenKeys {

}
