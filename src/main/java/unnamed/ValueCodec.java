/*
 * TypeProvider extension that maps objects to an EncodedValue, with or without ZoneIds, and to a
 * long.
 */
package unnamed;

public interface ValueCodec extends TypeProvider
{
    EncodedValue toValue(Object value);

    long measure(Object value, EncodedValue encoded);

    EncodedValue toValueIn(Object value, ZoneIds zones);
}
