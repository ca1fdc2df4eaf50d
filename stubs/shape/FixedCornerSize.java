// Stands in for Material's AbsoluteCornerSize as the ShapeModelHolder builder uses it: a corner size in pixels.
package shape;

public class FixedCornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
