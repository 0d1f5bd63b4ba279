/*
 * Tags the Builder constructor that dynamicMethod calls when it makes a builder (a compiler-made
 * accessor type); it carries nothing and is always passed as null.
 */
package app.device.relay;

final class BuilderMarker {
    private BuilderMarker() {
    }
}
