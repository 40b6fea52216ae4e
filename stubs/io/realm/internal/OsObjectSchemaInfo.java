/* Stand-in for Realm: the schema of one model class as its generated proxy declares it (class name and stored properties). */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {

    /** One stored property: its name, kind, and for a link the class name it points to. */
    public static final class Property {
        public final String name;
        public final RealmFieldType type;
        public final boolean isPrimaryKey;
        public final boolean isIndexed;
        public final boolean isRequired;
        public final String linkedClassName;

        Property(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired, String linkedClassName) {
            this.name = name;
            this.type = type;
            this.isPrimaryKey = isPrimaryKey;
            this.isIndexed = isIndexed;
            this.isRequired = isRequired;
            this.linkedClassName = linkedClassName;
        }
    }

    public static class Builder {
        private final String className;
        private final boolean embedded;
        private final List<Property> properties = new ArrayList<>();

        /**
         * This stub keeps only the internal class name and the embedded flag, ignoring the public
         * name and both capacities, whereas Realm's builder sizes its native property arrays from
         * the two capacities.
         */
        public Builder(String publicClassName, String internalClassName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalClassName;
            this.embedded = embedded;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.add(new Property(internalName, type, isPrimaryKey, isIndexed, isRequired, null));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(internalName, type, false, false, isRequired, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(internalName, type, false, false, false, linkedClassName));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, embedded, properties);
        }
    }

    private final String className;
    private final boolean embedded;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className, boolean embedded, List<Property> properties) {
        this.className = className;
        this.embedded = embedded;
        this.properties = Collections.unmodifiableList(new ArrayList<>(properties));
    }

    public String getClassName() {
        return className;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /** The column key of a property: its position in the declared schema, or -1. */
    public long getColumnKey(String propertyName) {
        // Here a column key is the property's position in the declared list, where Realm takes the
        // key from the native schema.
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).name.equals(propertyName)) {
                return i;
            }
        }
        return -1;
    }
}
