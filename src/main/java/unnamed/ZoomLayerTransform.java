/*
 * Immutable zoom transform made of one scale and an x and y offset, compared, hashed and printed
 * as a value.
 */
package unnamed;

public final class ZoomLayerTransform {
	public final float scale;
	public final float offsetX;
	public final float offsetY;

	public ZoomLayerTransform(float scale, float offsetX, float offsetY) {
		this.scale = scale;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ZoomLayerTransform)) return false;
		ZoomLayerTransform that = (ZoomLayerTransform) other;
		// Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
		// equals in line with Float.hashCode.
		if (Float.compare(scale, that.scale) != 0) return false;
		if (Float.compare(offsetX, that.offsetX) != 0) return false;
		return Float.compare(offsetY, that.offsetY) == 0;
	}

	@Override
	public int hashCode() {
		int result = Float.hashCode(scale) * 31;
		result = BuilderUtils.mixFloatHash(offsetX, result, 31);
		return Float.hashCode(offsetY) + result;
	}

	@Override
	public String toString() {
		// The text is labeled PlayerZoomLayerTransform, not the class name.
		return BuilderUtils.startFloatBuilder("PlayerZoomLayerTransform(scale=", scale, ", offsetX=", offsetX, ", offsetY=").append(offsetY).append(")")
				.toString();
	}
}
