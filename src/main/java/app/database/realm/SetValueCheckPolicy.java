/*
 * An enum with the single constant CHECK_SAME_VALUES_BEFORE_SET, so any value of this type is that
 * constant or null.
 */
package app.database.realm;

public enum SetValueCheckPolicy {
    CHECK_SAME_VALUES_BEFORE_SET;
}
