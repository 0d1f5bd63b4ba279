/*
 * Empty final class with no fields, no methods and no behaviour.
 */
package app.binding.ids;

public final class BindingPlaceholder {}
