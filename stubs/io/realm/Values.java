/* Stand-in for Realm: how the in-memory store compares and converts field values in queries, sorts and JSON import. */
package io.realm;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

final class Values {
    private Values() {
    }

    /** Equality of two stored values: numbers by value, dates by time, arrays by content. */
    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    static boolean sameText(Object stored, String expected, Case casing) {
        if (stored == null || expected == null) {
            return stored == expected;
        }
        String s = stored.toString();
        return casing == Case.INSENSITIVE ? s.equalsIgnoreCase(expected) : s.equals(expected);
    }

    /** Order of two non-null values of one kind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isFloating(a) || isFloating(b)) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Date && b instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    /** Order for sorting: null before every value. */
    static int compareNullable(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return compare(a, b);
    }

    private static boolean isFloating(Object n) {
        return n instanceof Double || n instanceof Float;
    }

    static boolean contains(Object stored, String part, Case casing) {
        if (stored == null || part == null) {
            return false;
        }
        String s = stored.toString();
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : s.contains(part);
    }

    static boolean beginsWith(Object stored, String part, Case casing) {
        if (stored == null || part == null) {
            return false;
        }
        String s = stored.toString();
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT).startsWith(part.toLowerCase(Locale.ROOT)) : s.startsWith(part);
    }

    static boolean endsWith(Object stored, String part, Case casing) {
        if (stored == null || part == null) {
            return false;
        }
        String s = stored.toString();
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT).endsWith(part.toLowerCase(Locale.ROOT)) : s.endsWith(part);
    }

    /** Realm's like: '?' stands for one character and '*' for any run of characters. */
    static boolean like(Object stored, String pattern, Case casing) {
        if (stored == null || pattern == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        int flags = Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        return Pattern.compile(regex.toString(), flags).matcher(stored.toString()).matches();
    }

    /** A value turned into the type of a field (numbers between widths, for primary keys and JSON). */
    static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == Date.class) return new Date(n.longValue());
            if (type == String.class) return n.toString();
        }
        if (value instanceof String) {
            String s = (String) value;
            if (type == int.class || type == Integer.class) return Integer.parseInt(s);
            if (type == long.class || type == Long.class) return Long.parseLong(s);
            if (type == short.class || type == Short.class) return Short.parseShort(s);
            if (type == byte.class || type == Byte.class) return Byte.parseByte(s);
            if (type == double.class || type == Double.class) return Double.parseDouble(s);
            if (type == float.class || type == Float.class) return Float.parseFloat(s);
            if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(s);
            if (type == Date.class) return parseDate(s);
            if (type == byte[].class) return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
        }
        if (value instanceof Boolean && type == boolean.class) {
            return value;
        }
        if (type == String.class) {
            return value.toString();
        }
        return value;
    }

    /** A date in JSON: milliseconds, or "/Date(milliseconds)/". */
    private static Date parseDate(String s) {
        // Realm's own JSON import also reads ISO 8601 text dates, but this stub takes only
        // milliseconds or the "/Date(milliseconds)/" form, so an ISO 8601 text reaches
        // Long.parseLong and throws NumberFormatException.
        String t = s.trim();
        if (t.startsWith("/Date(") && t.endsWith(")/")) {
            t = t.substring(6, t.length() - 2);
            int zone = Math.max(t.indexOf('+', 1), t.indexOf('-', 1));
            if (zone > 0) {
                t = t.substring(0, zone);
            }
        }
        return new Date(Long.parseLong(t));
    }
}
