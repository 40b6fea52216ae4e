/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit;

/** What a TileProvider answers for one tile. */
public class RawTile {
    public enum State { OK, NOT_MODIFIED, ERROR }

    private final Version version;
    private final String etag;
    private final State state;
    private final byte[] rawData;

    public RawTile(Version version, String etag, State state, byte[] rawData) {
        this.version = version;
        this.etag = etag;
        this.state = state;
        this.rawData = rawData;
    }

    public Version getVersion() { return version; }

    public String getEtag() { return etag; }

    public State getState() { return state; }

    public byte[] getRawData() { return rawData; }
}
