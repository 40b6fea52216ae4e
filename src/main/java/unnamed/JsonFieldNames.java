package unnamed;

/**
 * Field keys kept as one shared key set.
 */
public abstract class JsonFieldNames
{
    public static final KeySet FIELD_NAMES = KeySet.of("nm", "c", "o", "tr", "hd");
}
