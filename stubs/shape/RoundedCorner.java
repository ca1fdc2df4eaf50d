// Stands in for Material's RoundedCornerTreatment as the ShapeModelHolder builder uses it: a rounded corner.
package shape;

import widgets.CornerStyle;

public class RoundedCorner extends CornerStyle {
}
