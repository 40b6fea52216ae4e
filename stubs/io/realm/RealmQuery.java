/* Stand-in for Realm: a query over the objects of one model class (or of a list or results), run by the in-memory store. Conditions read the fields of the model objects by name; a dotted name follows links and lists ("zone.type"). Conditions in a row must all hold; or() splits them into alternatives, so a.or().b.c means a || (b && c); beginGroup/endGroup bracket, not() negates the next condition or group. */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private static final Object OR = new Object();
    private static final Object NOT = new Object();
    private static final Object BEGIN = new Object();
    private static final Object END = new Object();

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> base;
    private final List<Object> tokens = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private long limit = -1;

    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<E>> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
    }

    @SuppressWarnings("unchecked")
    static <E> RealmQuery<E> ofClass(BaseRealm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz, () -> (List<E>) realm.store.all((Class<? extends RealmModel>) clazz));
    }

    /** A copy with the same conditions, sort, distinct and limit. */
    RealmQuery<E> copy() {
        RealmQuery<E> q = new RealmQuery<>(realm, clazz, base);
        q.tokens.addAll(tokens);
        q.sortFields.addAll(sortFields);
        q.sortOrders.addAll(sortOrders);
        q.distinctFields.addAll(distinctFields);
        q.limit = limit;
        return q;
    }

    Class<E> getModelClass() {
        return clazz;
    }

    BaseRealm realm() {
        return realm;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public Realm getRealm() {
        return (Realm) realm;
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        tokens.add(BEGIN);
        return this;
    }

    public RealmQuery<E> endGroup() {
        tokens.add(END);
        return this;
    }

    public RealmQuery<E> or() {
        tokens.add(OR);
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        tokens.add(NOT);
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        tokens.add((Predicate<Object>) o -> true);
        return this;
    }

    public RealmQuery<E> alwaysFalse() {
        tokens.add((Predicate<Object>) o -> false);
        return this;
    }

    // ---- conditions

    private RealmQuery<E> on(String path, Predicate<Object> test) {
        checkPath(path);
        tokens.add((Predicate<Object>) o -> {
            for (Object v : valuesOf(o, path)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private RealmQuery<E> equal(String path, Object value) {
        return on(path, v -> Values.same(v, value));
    }

    private RealmQuery<E> notEqual(String path, Object value) {
        checkPath(path);
        tokens.add((Predicate<Object>) o -> {
            for (Object v : valuesOf(o, path)) {
                if (Values.same(v, value)) {
                    return false;
                }
            }
            return true;
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return on(fieldName, v -> Values.sameText(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        checkPath(fieldName);
        tokens.add((Predicate<Object>) o -> {
            for (Object v : valuesOf(o, fieldName)) {
                if (Values.sameText(v, value, casing)) {
                    return false;
                }
            }
            return true;
        });
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, byte[] value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            checkPath(fieldName);
            return alwaysFalse();
        }
        return on(fieldName, v -> {
            for (Object value : values) {
                if (Values.same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        if (values == null || values.length == 0) {
            checkPath(fieldName);
            return alwaysFalse();
        }
        return on(fieldName, v -> {
            for (String value : values) {
                if (Values.sameText(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Byte[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Short[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Double[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Float[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Boolean[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> order(String fieldName, Object value, int lowest, int highest) {
        return on(fieldName, v -> {
            if (v == null) {
                return false;
            }
            int c = Integer.signum(Values.compare(v, value));
            return c >= lowest && c <= highest;
        });
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return order(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return order(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return order(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return order(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return order(fieldName, value, 1, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return order(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return order(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return order(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return order(fieldName, value, 0, 1);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return order(fieldName, value, 0, 1);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return order(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return order(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return order(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return order(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return order(fieldName, value, -1, -1);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return order(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return order(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return order(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return order(fieldName, value, -1, 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return order(fieldName, value, -1, 0);
    }

    private RealmQuery<E> range(String fieldName, Object from, Object to) {
        return on(fieldName, v -> v != null && Values.compare(v, from) >= 0 && Values.compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return on(fieldName, v -> Values.contains(v, value, casing));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return on(fieldName, v -> Values.beginsWith(v, value, casing));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return on(fieldName, v -> Values.endsWith(v, value, casing));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return on(fieldName, v -> Values.like(v, value, casing));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return on(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        checkPath(fieldName);
        tokens.add((Predicate<Object>) o -> {
            for (Object v : valuesOf(o, fieldName)) {
                if (v == null) {
                    return false;
                }
            }
            return true;
        });
        return this;
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        checkPath(fieldName);
        tokens.add((Predicate<Object>) o -> {
            Object v = valueOf(o, fieldName);
            return v instanceof String && ((String) v).isEmpty()
                    || v instanceof List && ((List<?>) v).isEmpty()
                    || v instanceof byte[] && ((byte[]) v).length == 0;
        });
        return this;
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        checkPath(fieldName);
        tokens.add((Predicate<Object>) o -> {
            Object v = valueOf(o, fieldName);
            return v instanceof String && !((String) v).isEmpty()
                    || v instanceof List && !((List<?>) v).isEmpty()
                    || v instanceof byte[] && ((byte[]) v).length > 0;
        });
        return this;
    }

    // ---- sort, distinct, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames == null || sortOrders == null || fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String f : fieldNames) {
            checkPath(f);
        }
        sortFields.clear();
        this.sortOrders.clear();
        Collections.addAll(sortFields, fieldNames);
        Collections.addAll(this.sortOrders, sortOrders);
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        checkPath(fieldName);
        distinctFields.add(fieldName);
        return this;
    }

    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        distinct(firstFieldName);
        for (String f : remainingFieldNames) {
            distinct(f);
        }
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only limits >= 1 are allowed: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- running

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, copy());
    }

    /** The stand-in answers at once, so the results are loaded when they come back. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = evaluate();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        realm.checkIfValid();
        return evaluate().size();
    }

    public Number min(String fieldName) {
        // The aggregates here and below skip realm.checkIfValid(), which findAll, findFirst and
        // count do call. Realm checks validity in its aggregates too and throws
        // IllegalStateException on a closed Realm.
        return Aggregates.min(evaluate(), fieldName);
    }

    public Number max(String fieldName) {
        return Aggregates.max(evaluate(), fieldName);
    }

    public Number sum(String fieldName) {
        return Aggregates.sum(evaluate(), fieldName);
    }

    public double average(String fieldName) {
        return Aggregates.average(evaluate(), fieldName);
    }

    public Date minimumDate(String fieldName) {
        return (Date) Aggregates.extreme(evaluate(), fieldName, -1);
    }

    public Date maximumDate(String fieldName) {
        return (Date) Aggregates.extreme(evaluate(), fieldName, 1);
    }

    /** The matching objects, sorted, made distinct and limited as asked. */
    List<E> evaluate() {
        Predicate<Object> filter = parse(new int[]{0});
        List<E> out = new ArrayList<>();
        for (E o : base.get()) {
            if (filter.test(o)) {
                out.add(o);
            }
        }
        // Distinct is always applied here before the sort, and the limit last, whatever order
        // those calls were made in. So distinct keeps the first match in store order. Realm
        // instead applies sort, distinct and limit in the order they were called on the query, so
        // there a sort called before distinct decides which duplicate survives.
        if (!distinctFields.isEmpty()) {
            Set<List<Object>> seen = new LinkedHashSet<>();
            List<E> kept = new ArrayList<>();
            for (E o : out) {
                List<Object> key = new ArrayList<>();
                for (String f : distinctFields) {
                    Object v = valueOf(o, f);
                    key.add(v instanceof Number ? (Object) ((Number) v).doubleValue() : v);
                }
                if (seen.add(key)) {
                    kept.add(o);
                }
            }
            out = kept;
        }
        if (!sortFields.isEmpty()) {
            out.sort(comparator(sortFields, sortOrders));
        }
        if (limit > 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    static <T> Comparator<T> comparator(List<String> fields, List<Sort> orders) {
        return (a, b) -> {
            for (int i = 0; i < fields.size(); i++) {
                int c = Values.compareNullable(valueOf(a, fields.get(i)), valueOf(b, fields.get(i)));
                if (c != 0) {
                    return orders.get(i) == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
    }

    /** The condition of the tokens from position[0] to the matching endGroup (or the end). */
    @SuppressWarnings("unchecked")
    private Predicate<Object> parse(int[] position) {
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        List<Predicate<Object>> current = new ArrayList<>();
        boolean negate = false;
        while (position[0] < tokens.size()) {
            Object token = tokens.get(position[0]++);
            if (token == END) {
                break;
            } else if (token == OR) {
                alternatives.add(current);
                current = new ArrayList<>();
            } else if (token == NOT) {
                negate = !negate;
            } else {
                Predicate<Object> p = token == BEGIN ? parse(position) : (Predicate<Object>) token;
                current.add(negate ? p.negate() : p);
                negate = false;
            }
        }
        alternatives.add(current);
        List<List<Predicate<Object>>> used = new ArrayList<>();
        for (List<Predicate<Object>> alt : alternatives) {
            if (!alt.isEmpty()) {
                used.add(alt);
            }
        }
        if (used.isEmpty()) {
            return o -> true;
        }
        return o -> {
            for (List<Predicate<Object>> alt : used) {
                boolean all = true;
                for (Predicate<Object> p : alt) {
                    if (!p.test(o)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        };
    }

    // ---- field paths

    /** Fails for a name that is not a field of the model (or of the models its links lead to). */
    private void checkPath(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        if (!RealmModel.class.isAssignableFrom(clazz)) {
            return;
        }
        Class<?> type = clazz;
        for (String part : path.split("\\.")) {
            if (type == null || !RealmModel.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException("Invalid query: '" + path + "' does not lead through links.");
            }
            Field f = ModelClass.of(type).field(part);
            type = ModelClass.isList(f) ? ModelClass.elementType(f) : f.getType();
        }
    }

    /** The values at the end of a path; a null link gives null, a list gives each element's value. */
    static List<Object> valuesOf(Object object, String path) {
        List<Object> current = new ArrayList<>();
        current.add(object);
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                if (!(o instanceof RealmModel)) {
                    next.add(o);
                    continue;
                }
                Object v = ModelClass.get(ModelClass.of(o).field(parts[i]), o);
                if (v instanceof List && i < parts.length - 1) {
                    next.addAll((List<?>) v);
                } else if (v instanceof List && i == parts.length - 1 && isValueList(v)) {
                    next.addAll((List<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private static boolean isValueList(Object list) {
        for (Object e : (List<?>) list) {
            return !(e instanceof RealmModel);
        }
        return false;
    }

    /** The one value of a path, the first one when the path crosses a list. */
    static Object valueOf(Object object, String path) {
        Object current = object;
        String[] parts = path.split("\\.");
        for (int i = 0; i < parts.length; i++) {
            if (!(current instanceof RealmModel)) {
                return null;
            }
            current = ModelClass.get(ModelClass.of(current).field(parts[i]), current);
            if (current instanceof List && i < parts.length - 1) {
                List<?> list = (List<?>) current;
                current = list.isEmpty() ? null : list.get(0);
            }
        }
        return current;
    }
}
