/*
 * Abstract type joining MainActivityInjector with three other component interfaces, adding no
 * members.
 */
package app.di;

import app.di.activity.MainActivityInjector;

public abstract class BaseEntryPoint implements MainActivityInjector, l0.a.a.c.b.a, l0.a.a.c.c.f.a, l0.a.b.a {
}
