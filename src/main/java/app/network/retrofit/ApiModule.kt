/*
 * Declares ApiModule, an empty class with no members.
 */
package app.network.retrofit

class ApiModule
