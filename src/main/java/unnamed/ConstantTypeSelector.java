/*
 * Item binder over two item sources whose getType always returns 5.
 */
package unnamed;

public final class ConstantTypeSelector extends ItemBinderBase {
    public ConstantTypeSelector(ItemSource first, ItemSource second) {
        super(first, second);
    }

    @Override
    public final int getType() {
        return 5;
    }
}
