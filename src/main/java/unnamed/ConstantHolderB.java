/*
 * Exposes a shared INSTANCE of this member-less BaseClickAction subclass.
 */
package unnamed;

public final class ConstantHolderB extends BaseClickAction
{
    public static final ConstantHolderB INSTANCE = new ConstantHolderB();
}
