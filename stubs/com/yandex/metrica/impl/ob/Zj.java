/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.impl.ob;

/** A snapshot of the mobile network: b() is the current cell, or null. */
public class Zj {
    private final Cell cell;

    public Zj(Cell cell) { this.cell = cell; }

    public Cell b() { return cell; }

    /** Cell facts; each is null when unknown. */
    public static class Cell {
        public String networkType;
        public String operatorName;
        public Integer operatorId;
        public Integer countryCode;
        public Integer cellId;
        public Integer lac;
        public Integer signalStrength;

        public String m() { return networkType; }

        public String n() { return operatorName; }

        public Integer l() { return operatorId; }

        public Integer k() { return countryCode; }

        public Integer b() { return cellId; }

        public Integer e() { return lac; }

        public Integer p() { return signalStrength; }
    }
}
