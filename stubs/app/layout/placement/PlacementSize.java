// Stands in for the third argument of PlacementFactory.create, a library type (it has the shape of
// DynamiteModule.VersionPolicy.IVersions); nothing in the project calls a member of it.
package app.layout.placement;

public interface PlacementSize {
}
