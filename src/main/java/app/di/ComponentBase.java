/*
 * Abstract type that combines two component interfaces and declares no members of its own.
 */
package app.di;

public abstract class ComponentBase implements l0.a.a.c.b.d.b, l0.a.b.a {
}
