/*
 * Mapper2 whose apply casts its input to a RealmQuery and returns what the owner's query method
 * gives for it. The kind value is stored, but every kind takes that same path.
 */
package unnamed;

import io.realm.RealmQuery;

public final class QueryMapper implements Mapper2 {
    public final int kind;
    public final QueryOwner owner;

    public QueryMapper(QueryOwner queryOwner, int i) {
        this.kind = i;
        this.owner = queryOwner;
    }

    @Override // unnamed.Mapper2
    public final Object apply(Object obj) {
        int i = this.kind;
        QueryOwner queryOwner = this.owner;
        switch (i) {
            default:
                return queryOwner.query((RealmQuery) obj);
        }
    }
}
