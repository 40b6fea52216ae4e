package unnamed;

public abstract class ProfileFieldKeys {
    /**
     * The short keys must match the field names used wherever the profile is stored.
     */
    public static final KeySet KEYS = KeySet.of("s", "e", "o", "nm", "m", "hd");
}
