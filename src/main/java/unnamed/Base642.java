package unnamed;

public abstract class Base642 {

    public static final byte[] ALPHABET;

    static {
        // Reading this field makes sure ByteSequence is initialized first.
        ByteSequence empty = ByteSequence.EMPTY;
        // Standard Base64 alphabet with 64 entries; the index is the 6-bit value, so 0 is 'A' and
        // 63 is '/'.
        ALPHABET = PermissionLogger.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // The URL-safe alphabet is built but not kept.
        PermissionLogger.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
