/* Stand-in for Realm: min, max, sum and average of a field over a collection, as the in-memory store computes them. */
package io.realm;

import java.util.Collection;

final class Aggregates {
    private Aggregates() {
    }

    static Object extreme(Collection<?> objects, String field, int sign) {
        Object best = null;
        for (Object o : objects) {
            Object v = RealmQuery.valueOf(o, field);
            if (v != null && (best == null || Integer.signum(Values.compare(v, best)) == sign)) {
                best = v;
            }
        }
        return best;
    }

    static Number min(Collection<?> objects, String field) {
        return widen(extreme(objects, field, -1));
    }

    static Number max(Collection<?> objects, String field) {
        return widen(extreme(objects, field, 1));
    }

    /** Integral fields sum to a Long, floating ones to a Double. */
    static Number sum(Collection<?> objects, String field) {
        long whole = 0;
        double real = 0;
        boolean floating = false;
        for (Object o : objects) {
            Object v = RealmQuery.valueOf(o, field);
            if (v instanceof Double || v instanceof Float) {
                floating = true;
                real += ((Number) v).doubleValue();
            } else if (v instanceof Number) {
                whole += ((Number) v).longValue();
            }
        }
        // The result type follows the values met, not the field: an empty collection, or a double
        // or float field holding only nulls, sums to Long 0 here, where Realm gives a Double for
        // such a field.
        return floating ? (Number) (real + whole) : (Number) whole;
    }

    static double average(Collection<?> objects, String field) {
        double total = 0;
        int count = 0;
        for (Object o : objects) {
            Object v = RealmQuery.valueOf(o, field);
            if (v instanceof Number) {
                total += ((Number) v).doubleValue();
                count++;
            }
        }
        return count == 0 ? 0 : total / count;
    }

    private static Number widen(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Double || v instanceof Float) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        throw new IllegalArgumentException("Not a number field: " + v.getClass().getSimpleName());
    }
}
