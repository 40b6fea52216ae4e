/* Stand-in for Realm: the kinds of stored property that the generated proxies declare in their schema. */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST,
    INTEGER_LIST,
    BOOLEAN_LIST,
    STRING_LIST,
    DOUBLE_LIST,
    FLOAT_LIST,
    DATE_LIST
}
