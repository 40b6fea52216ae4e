/*
 * Supplies AppConfig.MapBoundsScaleFactor with four constant factors, each returned unchanged by
 * its own getter.
 */
package unnamed;

import ru.galnelio.coreconfiguration.appication.AppConfig;

public final class ZoomScaleFactors extends AppConfig.MapBoundsScaleFactor {
    /**
     * The values rise from one field to the next: 1.1, 1.25, 1.4 and 1.6.
     */
    public final float zoomMore0Less16 = 1.1f;
    public final float zoomMore16Less17 = 1.25f;
    public final float zoomMore17Less18 = 1.4f;
    public final float zoomMore18 = 1.6f;

    @Override // ru.galnelio.coreconfiguration.appication.AppConfig.MapBoundsScaleFactor
    public final float getZOOM_MORE_0_LESS_16() {
        return this.zoomMore0Less16;
    }

    @Override // ru.galnelio.coreconfiguration.appication.AppConfig.MapBoundsScaleFactor
    public final float getZOOM_MORE_16_LESS_17() {
        return this.zoomMore16Less17;
    }

    @Override // ru.galnelio.coreconfiguration.appication.AppConfig.MapBoundsScaleFactor
    public final float getZOOM_MORE_17_LESS_18() {
        return this.zoomMore17Less18;
    }

    @Override // ru.galnelio.coreconfiguration.appication.AppConfig.MapBoundsScaleFactor
    public final float getZOOM_MORE_18() {
        return this.zoomMore18;
    }
}
