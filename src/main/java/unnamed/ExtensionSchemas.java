/*
 * Offers two extension schemas: a lite one built directly and a full one created by reflection,
 * which can be null.
 */
package unnamed;

public abstract class ExtensionSchemas {

    public static final ExtensionSchemaBase LITE_SCHEMA = new ExtensionSchemaBase();

    public static final ExtensionSchemaBase FULL_SCHEMA;

    static {
        ExtensionSchemaBase full = null;
        try {
            Class<?> clazz =
                Class.forName("androidx.glance.appwidget.protobuf.ExtensionSchemaFull");
            full = (ExtensionSchemaBase) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            full = null;
        }
        FULL_SCHEMA = full;
    }
}
