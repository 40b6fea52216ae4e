package unnamed;

/**
 * Base of the stored records: the record's id, its kind and its flags.
 */
public abstract class BaseRecord {
    public final int id;
    public final int kind;
    public final int flags;

    public BaseRecord(int id, int kind, int flags) {
        this.id = id;
        this.kind = kind;
        this.flags = flags;
    }
}
