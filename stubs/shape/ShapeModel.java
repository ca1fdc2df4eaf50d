// Stands in for Material's ShapeAppearanceModel as the ShapeModelHolder builder uses it (Material keeps these
// fields and the builder constructor private): a shape's corners, corner sizes and edges.
package shape;

import app.ui.binding.ShapeModelHolder;

public class ShapeModel {
    public final Object topLeftCorner;
    public final Object topRightCorner;
    public final Object bottomLeftCorner;
    public final Object bottomRightCorner;
    public final Object topLeftCornerSize;
    public final Object topRightCornerSize;
    public final Object bottomLeftCornerSize;
    public final Object bottomRightCornerSize;
    public final Object topEdge;
    public final Object rightEdge;
    public final Object bottomEdge;
    public final Object leftEdge;

    public ShapeModel(ShapeModelHolder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.topEdge = builder.topEdge;
        this.rightEdge = builder.rightEdge;
        this.bottomEdge = builder.bottomEdge;
        this.leftEdge = builder.leftEdge;
    }
}
