/*
 * Offers one shared instance of this CityStubAction subclass, which declares no members of its
 * own.
 */
package unnamed;

public final class LoginActionB extends CityStubAction {
    public static final LoginActionB INSTANCE = new LoginActionB();
}
