// Stands in for Material's CornerTreatment (com.google.android.material.shape) as the ShapeModelHolder builder
// uses it: the kind of a shape's corner.
package widgets;

public class CornerStyle {
}
