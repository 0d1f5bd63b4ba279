/*
 * Tags the Builder constructor that dynamicMethod calls when it makes a builder (a compiler-made
 * accessor type); it carries nothing and is always passed as null.
 */
package unnamed;

final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
