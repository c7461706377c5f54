/*
 * Path segment made of three x/y pairs with value semantics: equals compares all six floats,
 * hashCode chains them in declaration order, and toString prints them as CurveTo(...).
 */
package unnamed;

public final class CurveToSegment extends PathSegment {
  public final float x1;
  public final float y1;
  public final float x2;
  public final float y2;
  public final float x3;
  public final float y3;

  public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
    super(2);
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
    this.x3 = x3;
    this.y3 = y3;
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof CurveToSegment)) {
      return false;
    }

    // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f, which
    // matches Float.hashCode in hashCode.
    if(Float.compare(this.x1, ((CurveToSegment)other).x1) != 0) {
      return false;
    }

    if(Float.compare(this.y1, ((CurveToSegment)other).y1) != 0) {
      return false;
    }

    if(Float.compare(this.x2, ((CurveToSegment)other).x2) != 0) {
      return false;
    }

    if(Float.compare(this.y2, ((CurveToSegment)other).y2) != 0) {
      return false;
    }

    if(Float.compare(this.x3, ((CurveToSegment)other).x3) != 0) {
      return false;
    }

    return Float.compare(this.y3, ((CurveToSegment)other).y3) == 0;
  }

  @Override
  public int hashCode() {
    // x1's hash times 31 seeds the chain, each hashCombineFloat folds in the next coordinate with
    // multiplier 31, and y3's hash is added last.
    return Float.hashCode(this.y3) + BuilderUtils.hashCombineFloat(this.x3, BuilderUtils.hashCombineFloat(this.y2, BuilderUtils.hashCombineFloat(this.x2, BuilderUtils.hashCombineFloat(this.y1, Float.hashCode(this.x1) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F);
  }

  @Override
  public String toString() {
    StringBuilder builder = BuilderUtils.builderWithFloats("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
    BuilderUtils.appendFloats(builder, this.x2, ", y2=", this.y2, ", x3=");
    builder.append(this.x3);
    builder.append(", y3=");
    builder.append(this.y3);
    builder.append(")");
    return builder.toString();
  }
}
