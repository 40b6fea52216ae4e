/*
 * Exposes two distinct shared ConstantType instances, FIRST and SECOND.
 */
package unnamed;

public final class ConstantHolder implements ConstantType {
    public static final ConstantHolder FIRST = new ConstantHolder();

    public static final ConstantHolder SECOND = new ConstantHolder();
}
