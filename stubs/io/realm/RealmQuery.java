/*
 * Stands in for Realm's RealmQuery: a query on one class of the in-memory Realm stand-in, with an
 * optional field-equals-value condition.
 */
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private String field;
    private Object value;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        this.field = fieldName;
        this.value = value;
        return this;
    }

    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public List<E> findAll() {
        return realm.findAll(clazz, field, value);
    }
}
