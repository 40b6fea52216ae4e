/*
 * A BaseProvider over two item sources whose type code is always 11.
 */
package unnamed;

public final class FixedTypeAdapter2 extends BaseProvider {

    public FixedTypeAdapter2(ItemSource source1, ItemSource source2) {
        super(source1, source2);
    }

    @Override
    public final int getType() {
        return 11;
    }
}
