/*
 * Blends two channel values: mode 0 applies an overlay, and any other mode hands the pair to
 * BaseBlend.DEFAULT with the arguments swapped.
 */
package unnamed;

public final class BlendOperation extends BaseBlend {
    public final int mode;

    public final int blend(int i, int i2) {
        switch (this.mode) {
            // Example: i=100, i2=200 takes the upper branch, giving 255 - (155*2*55)/255 = 255 -
            // 66 = 189.
            case 0:
                // overlay of two 0..255 channel values
                return i2 < 128 ? ((i * i2) * 2) / 255 : 255 - ((((255 - i) * 2) * (255 - i2)) / 255);
            default:
                return BaseBlend.DEFAULT.blend(i2, i);
        }
    }

    public BlendOperation(int i) {
        this.mode = i;
    }
}
