/*
 * Stands in for Realm's Realm, whose storage engine is a native Android library that can't load on
 * the JVM. Keeps the app's records in memory for the life of the process, one store per
 * configuration name, records kept by class. Writes happen inside a transaction; a query returns
 * the stored records themselves, so a field changed on one inside a transaction stays changed.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Map<Class<?>, List<Object>>> STORES = new HashMap<>();

    private final Map<Class<?>, List<Object>> store;
    private boolean inTransaction;

    private Realm(Map<Class<?>, List<Object>> store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context, String userAgent) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init() and setDefaultConfiguration() first");
        }
        return new Realm(STORES.computeIfAbsent(defaultConfiguration.name, name -> new HashMap<>()));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Stores a copy of object as a new record and returns the stored record. */
    public <E extends RealmObject> E copyToRealm(E object) {
        E copy = copyOf(object);
        synchronized (store) {
            records(object.getClass()).add(copy);
        }
        return copy;
    }

    /**
     * Stores a copy of object in place of the record with the same @PrimaryKey value, or as a new
     * record when there is none. A class without a @PrimaryKey field can't be updated this way.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        E copy = copyOf(object);
        Object value = read(key, object);
        synchronized (store) {
            List<Object> records = records(object.getClass());
            for (int i = 0; i < records.size(); i++) {
                if (Objects.equals(read(key, records.get(i)), value)) {
                    records.set(i, copy);
                    return copy;
                }
            }
            records.add(copy);
        }
        return copy;
    }

    /** The records stored for clazz, in the order they were added; a snapshot. */
    <E> List<E> findAll(Class<E> clazz, String field, Object value) {
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (Object record : records(clazz)) {
                if (field == null || Objects.equals(read(field(record.getClass(), field), record), value)) {
                    found.add(clazz.cast(record));
                }
            }
        }
        return found;
    }

    private List<Object> records(Class<?> clazz) {
        return store.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private <E> E copyOf(E object) {
        checkInTransaction();
        try {
            @SuppressWarnings("unchecked")
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = object.getClass(); c != RealmObject.class && c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(copy, f.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't copy " + object.getClass().getName(), e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.getName());
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != RealmObject.class && c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getName());
    }

    private static Object read(Field field, Object record) {
        try {
            return field.get(record);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
