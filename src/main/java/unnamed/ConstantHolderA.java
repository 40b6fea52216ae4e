/*
 * Exposes a shared INSTANCE of this member-less BaseAction2 subclass.
 */
package unnamed;

public final class ConstantHolderA extends BaseAction2
{
    public static final ConstantHolderA INSTANCE = new ConstantHolderA();
}
