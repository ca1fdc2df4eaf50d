// Stands in for Material's EdgeTreatment as the merged ShapeModelHolder builder uses it: a plain straight edge.
package shape;

public class EdgeStyle {
}
