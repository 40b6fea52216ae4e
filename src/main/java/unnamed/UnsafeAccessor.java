/*
 * Thin wrapper over sun.misc.Unsafe for raw field and array element access by offset. Object, int
 * and long access and the offset queries delegate straight to Unsafe, while byte, boolean, float
 * and double access is left to subclasses. Getters take the offset before the object, the reverse
 * of Unsafe. Putters take the object first, except putInt, which takes value, offset, then object.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe impl;

    public UnsafeAccessor(Unsafe unsafe) {
        this.impl = unsafe;
    }

    /**
     * An element's offset is this base plus index times arrayIndexScale; for example, base 16 and
     * scale 4 put index 3 at 28.
     */
    public final int arrayBaseOffset(Class<?> arrayClass) {
        return impl.arrayBaseOffset(arrayClass);
    }

    public final int arrayIndexScale(Class<?> arrayClass) {
        return impl.arrayIndexScale(arrayClass);
    }

    public abstract byte getByte(long offset, Object obj);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract boolean getBoolean(long offset, Object obj);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public abstract float getFloat(long offset, Object obj);

    public abstract void putFloat(Object obj, long offset, float value);

    public abstract double getDouble(long offset, Object obj);

    public abstract void putDouble(Object obj, long offset, double value);

    public final Object getObject(long offset, Object obj) {
        return impl.getObject(obj, offset);
    }

    public final void putObject(Object obj, long offset, Object value) {
        impl.putObject(obj, offset, value);
    }

    public final int getInt(long offset, Object obj) {
        return impl.getInt(obj, offset);
    }

    public final void putInt(int value, long offset, Object obj) {
        impl.putInt(obj, offset, value);
    }

    public final long getLong(long offset, Object obj) {
        return impl.getLong(obj, offset);
    }

    public final void putLong(Object obj, long offset, long value) {
        impl.putLong(obj, offset, value);
    }

    /**
     * Returns the offset that the get and put methods expect for this instance field.
     */
    public final long objectFieldOffset(Field field) {
        return impl.objectFieldOffset(field);
    }
}
