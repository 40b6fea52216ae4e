/*
 * Adds a filter over a list of values to a Realm parking query, then returns the repository's
 * city-filtered version of that query. The kind set at construction selects the field. Kind 0
 * matches category.id, kind 1 matches zone.type by case-insensitive substring on strings, kind 2
 * matches zone.type exactly by each ZoneType's toString text, and any other kind matches id.
 * Several values are ORed inside a group that is ANDed onto earlier conditions. For every kind
 * except 1, an empty list adds no condition.
 */
package unnamed;

import io.realm.Case;
import io.realm.RealmQuery;

import java.util.List;

import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl;
import ru.galnelio.domain.entity.zone.ZoneType;

public final class ParkingQueryFilter implements Mapper2 {
    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                RealmQuery realmQuery = (RealmQuery) object;
                // Calling getClass forces a NullPointerException right here if the repository is
                // null, before the query is changed.
                this.repository.getClass();
                int n = this.values.size();
                String string2 = "category";
                // Example: values [3, 7] append AND (category.id == 3 OR category.id == 7) to the
                // query.
                if (n > 1) {
                    realmQuery.and().beginGroup();

                    for (Object object2 : values) {
                        int n2 = (Integer) object2;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(string2);
                        stringBuilder.append(".");
                        stringBuilder.append("id");


                        realmQuery
                                .or()
                                .equalTo(stringBuilder.toString(), n2);

                    }
                    realmQuery.endGroup();
                } else if (values.size() == 1) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(string2);
                    stringBuilder.append(".");
                    stringBuilder.append("id");
                    // A single id is added without a group, so it joins earlier conditions through
                    // Realm's default AND.
                    realmQuery.equalTo(
                            stringBuilder.toString(),
                            (Integer) this.values.get(0));


                }

                // Each kind ends by handing the built query to filterByCity and returning that
                // result.
                return this.repository.filterByCity(realmQuery);
            }
            case 1: {
                RealmQuery realmQuery = (RealmQuery) object;
                this.repository.getClass();
                // This branch opens the group whatever the list size, including an empty list.
                realmQuery.and().beginGroup();
                for (int i = 0; i < this.values.size(); i++) {
                    // Example: for ["a", "b"], index 0 adds contains "a" and then or contains "a",
                    // and index 1 adds or contains "b"; under OR, the repeated first test leaves
                    // the matches unchanged.
                    if (i == 0)
                        realmQuery.contains("zone.type", (String) this.values.get(i), Case.INSENSITIVE);

                    realmQuery.or().contains("zone.type", (String) this.values.get(i), Case.INSENSITIVE);
                }
                realmQuery.endGroup();

                return this.repository.filterByCity(realmQuery);
            }
            case 2: {
                RealmQuery realmQuery = (RealmQuery) object;
                this.repository.getClass();
                if (this.values.size() > 1) {
                    realmQuery.and().beginGroup();
                    for (Object object2 : this.values) {
                        ZoneType zoneType = (ZoneType) object2;
                        // Stored zone.type strings have to equal the ZoneType's toString text to
                        // match.
                        realmQuery.or().equalTo("zone.type", zoneType.toString());
                    }
                    realmQuery.endGroup();
                } else if (this.values.size() == 1) {
                    realmQuery.equalTo("zone.type", ((ZoneType) this.values.get(0)).toString());
                }
                return this.repository.filterByCity(realmQuery);
            }
            default: {
                RealmQuery realmQuery = (RealmQuery) object;
                this.repository.getClass();
                if (this.values.size() > 1) {
                    realmQuery.and().beginGroup();
                    for (Object object2 : this.values) {
                        int n = (Integer) object2;
                        // Kinds other than 0 to 2 filter on the parking's own id field.
                        realmQuery.or().equalTo("id", n);
                    }
                    realmQuery.endGroup();
                } else if (this.values.size() == 1) {
                    realmQuery.equalTo("id", (Integer) this.values.get(0));
                }
                return this.repository.filterByCity(realmQuery);
            }
        }
    }

    public ParkingQueryFilter(ParkingRepositoryImpl parkingRepositoryImpl, List list, int n) {
        this.kind = n;
        this.repository = parkingRepositoryImpl;
        this.values = list;
    }

    public final int kind;
    public final ParkingRepositoryImpl repository;
    public final List values;
}
