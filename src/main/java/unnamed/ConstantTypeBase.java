package unnamed;

/**
 * Base of the Joda-Time converter copies that report only their supported type: each subclass
 * names the type it converts in getType().
 */
public abstract class ConstantTypeBase implements TypeProvider {

    protected ConstantTypeBase() {
    }

    @Override
    public String toString() {
        Class type = getType();
        return "Converter[" + (type == null ? "null" : type.getName()) + "]";
    }
}
