/*
 * Abstract type that gathers four component interfaces into one type and declares no members.
 */
package app.di;

public abstract class BaseServiceEntryPoint implements l0.a.a.b.a, l0.a.a.c.c.a.a_2, l0.a.a.c.c.c.c_2, l0.a.b.a {
}
