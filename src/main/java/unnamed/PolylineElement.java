/*
 * Shape element reported under the tag polyline, holding its points as floats.
 */
package unnamed;

public class PolylineElement extends ShapeElement {
	public float[] points;

	@Override
	public String tagName()
    {
        return "polyline";
    }
}
