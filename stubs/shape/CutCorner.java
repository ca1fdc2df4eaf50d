// Stands in for Material's CutCornerTreatment as the ShapeModelHolder builder uses it: a cut (bevelled) corner.
package shape;

import widgets.CornerStyle;

public class CutCorner extends CornerStyle {
}
