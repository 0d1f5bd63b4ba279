/*
 * Stands in for Realm's @PrimaryKey: marks the field that identifies a stored record, which the
 * Realm stand-in's copyToRealmOrUpdate matches on.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
