package unnamed;

/**
 * The Realm model class that a local query reads ({@link RealmQueryCallable}): the holder that the
 * query's caller fills, with the class in {@code value}.
 */
public final class RealmModelClassRef {

    public Class value;

    public RealmModelClassRef(Class value) {
        this.value = value;
    }
}
