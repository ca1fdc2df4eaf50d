// Stands in for Material's EdgeTreatment as the ShapeModelHolder builder uses it: a plain straight edge.
package shape;

public class EdgeStyle {
}
