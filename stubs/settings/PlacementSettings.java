// Stands in for the placement settings that PlacementSpec.fromSettings reads, from a library not named in the code:
// three placement flags and the two offsets.
package settings;

public final class PlacementSettings {
    public boolean customPlacement;
    public boolean alternatePlacement;
    public boolean defaultPlacement;
    public int offsetX;
    public int offsetY;
}
