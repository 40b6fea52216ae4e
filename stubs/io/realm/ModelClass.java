/* Stand-in for Realm: what the in-memory store knows of a model class, read from its fields by reflection (the stored fields, the primary key). */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelClass {
    private static final Map<Class<?>, ModelClass> CACHE = new ConcurrentHashMap<>();

    final Class<? extends RealmModel> type;
    final List<Field> fields;
    final Map<String, Field> byName;
    final Field primaryKey;
    /** The fields that can hold other model objects (links and lists). */
    final List<Field> linkFields;

    private ModelClass(Class<? extends RealmModel> type) {
        this.type = type;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        List<Field> list = new ArrayList<>();
        Map<String, Field> names = new LinkedHashMap<>();
        Field pk = null;
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
                names.put(f.getName(), f);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                }
            }
        }
        this.fields = Collections.unmodifiableList(list);
        List<Field> links = new ArrayList<>();
        for (Field f : list) {
            if (isModel(f.getType()) || isList(f) && !isValueType(elementType(f))) {
                links.add(f);
            }
        }
        this.linkFields = Collections.unmodifiableList(links);
        this.byName = names;
        this.primaryKey = pk;
    }

    @SuppressWarnings("unchecked")
    static ModelClass of(Class<?> type) {
        Class<? extends RealmModel> model = Util.getOriginalModelClass((Class<? extends RealmModel>) type);
        return CACHE.computeIfAbsent(model, k -> new ModelClass((Class<? extends RealmModel>) k));
    }

    static ModelClass of(Object object) {
        return of(object.getClass());
    }

    Field field(String name) {
        Field f = byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
        }
        return f;
    }

    Object primaryKeyOf(Object object) {
        return primaryKey == null ? null : get(primaryKey, object);
    }

    @SuppressWarnings("unchecked")
    <E> E newInstance() {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return (E) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean isModel(Class<?> c) {
        return RealmModel.class.isAssignableFrom(c);
    }

    private static boolean isValueType(Class<?> c) {
        return c == String.class || Number.class.isAssignableFrom(c) || c == Boolean.class || c == java.util.Date.class || c == byte[].class;
    }

    static boolean isList(Field f) {
        return RealmList.class.isAssignableFrom(f.getType()) || List.class.isAssignableFrom(f.getType());
    }

    /** The element class of a list field, or Object when it can't be told. */
    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof java.lang.reflect.WildcardType) {
                Type[] upper = ((java.lang.reflect.WildcardType) arg).getUpperBounds();
                if (upper.length > 0 && upper[0] instanceof Class) {
                    return (Class<?>) upper[0];
                }
            }
        }
        return Object.class;
    }
}
