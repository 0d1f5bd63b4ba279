/*
 * Abstract type combining AppComponent with two further component interfaces, adding no members.
 */
package app.di;

public abstract class AppEntryPoint implements AppComponent, l0.a.a.c.c.c.a, l0.a.b.a {
}
