/*
 * Stands in for Realm's RealmObject: the base class of the app's stored models. Records live in
 * the in-memory store of the Realm stand-in, so the base class holds nothing.
 */
package io.realm;

public abstract class RealmObject {
}
