/*
 * Converts an ARGB integer to hue, chroma and tone in one constructor pass under the default
 * viewing environment. Linear channels go to XYZ, then to cone responses, which are compressed and
 * combined into opponent signals for hue and chroma. Tone comes separately from the Y component.
 * Instances are immutable, and equality and hashing use argb alone.
 */
package unnamed;

/**
 * Color in hue, chroma and tone form, computed from an ARGB value.
 */
public final class Hct {
    public final int argb;
    public final double hue;
    public final double chroma;
    public final double tone;

    public Hct(int argb) {
        this.argb = argb;
        ViewingEnvironment ctor = ViewingEnvironment.DEFAULT;
        // The alpha byte never enters the conversion, though it still counts in equals and
        // hashCode.
        int bStored = argb & 0xFF;
        double rNorm = ClickModifiers.srgbToLinear((0x00FF0000 & argb) >> 16);
        double gNorm = ClickModifiers.srgbToLinear((0x0000FF00 & argb) >> 8);
        double bNorm = ClickModifiers.srgbToLinear(bStored);

        // Linear RGB to XYZ
        double stimulus = 0.18051042 * bNorm + (0.35762064 * gNorm + 0.41233895 * rNorm);
        double luminance = 0.0722 * bNorm + (0.7152 * gNorm + 0.2126 * rNorm);
        double zValue = bNorm * 0.95034478 + (gNorm * 0.11916382 + rNorm * 0.01932141);

        double scale = ctor.colorScale;
        double nFactor = ctor.nFactor;
        double background = ctor.background;

        double[][] matrix = AppUtils.lmsMatrix;
        double[] row0 = matrix[0];
        double cone0 = row0[2] * zValue + (row0[1] * luminance + row0[0] * stimulus);
        double[] row1 = matrix[1];
        double cone1 = row1[2] * zValue + (row1[1] * luminance + row1[0] * stimulus);
        double[] row2 = matrix[2];
        double cone2 = zValue * row2[2] + (luminance * row2[1] + stimulus * row2[0]);

        double[] coefficients = ctor.rgbCoefficients;
        double rD = coefficients[0] * cone0;
        double gD = coefficients[1] * cone1;
        double bD = coefficients[2] * cone2;

        double adaptingLuminance = ctor.adaptingLuminance;
        // Compression works on the magnitude. The next step restores the sign, so negative
        // responses stay negative.
        double rAF = Math.pow(Math.abs(rD) * adaptingLuminance / 100.0, 0.42);
        double gAF = Math.pow(Math.abs(gD) * adaptingLuminance / 100.0, 0.42);
        double bAF = Math.pow(Math.abs(bD) * adaptingLuminance / 100.0, 0.42);

        // Each response becomes sign * 400 * f / (f + 27.13), which nears ±400 for large f; a zero
        // response gives exactly 0.
        double rA = (rD < 0.0 ? -1 : rD == 0.0 ? 0 : 1) * 400.0 * rAF / (rAF + 27.13);
        double gA = (gD < 0.0 ? -1 : gD == 0.0 ? 0 : 1) * 400.0 * gAF / (gAF + 27.13);
        double bA = (bD < 0.0 ? -1 : bD == 0.0 ? 0 : 1) * 400.0 * bAF / (bAF + 27.13);

        // redGreen and yellowBlue are the opponent axes whose angle is the hue. achromatic feeds
        // jVal, and uValue feeds the chroma denominator.
        double redGreen = (-12.0 * gA + rA * 11.0 + bA) / 11.0;
        double yellowBlue = (rA + gA - bA * 2.0) / 9.0;
        double gA20 = gA * 20.0;
        double uValue = (21.0 * bA + (rA * 20.0 + gA20)) / 20.0;
        double achromatic = (rA * 40.0 + gA20 + bA) / 20.0;

        // Java's % keeps the sign of the atan2 result, so negative values are raised by 360 into
        // [0, 360); for example, -90 becomes 270.
        double hueDegrees = Math.atan2(yellowBlue, redGreen) * 57.29577951308232 % 360.0;
        if (hueDegrees < 0.0) {
            hueDegrees += 360.0;
        }
        double hueRadians = hueDegrees * 0.017453292519943295;

        // Multiplying and then dividing by 100 leaves the value unchanged; jVal matters only
        // through its square root in areaUnion.
        double jVal = Math.pow(achromatic * ctor.cFactor / background, ctor.zExponent * nFactor) * 100.0 / 100.0;
        // The following unused results are kept as computed
        Math.sqrt(jVal);
        double bPlus4 = background + 4.0;
        // Hues below 20.14 are raised by 360 before the cosine that gives the hue-dependent factor
        // eHue.
        double eHue = (Math.cos((hueDegrees < 20.14 ? hueDegrees + 360.0 : hueDegrees) * 0.017453292519943295 + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * ctor.fl * ctor.nc;
        double tValue = Math.hypot(redGreen, yellowBlue) * eHue / (uValue + 0.305);
        double alphaFactor = Math.pow(1.64 - Math.pow(0.29, ctor.nExp), 0.73);
        double alpha = Math.pow(tValue, 0.9) * alphaFactor;
        double areaUnion = Math.sqrt(jVal) * alpha;
        Math.sqrt(alpha * nFactor / bPlus4);
        Math.log1p(areaUnion * scale * 0.0228);
        Math.cos(hueRadians);
        Math.sin(hueRadians);

        this.hue = hueDegrees;
        this.chroma = areaUnion;
        // Tone recomputes the linear channels, keeps only the Y entry of the matrix product, and
        // applies 116 * labF(Y / 100) - 16.
        this.tone = ClickModifiers.labF(SettingsUiUtils.multiplyVector(new double[]{
                ClickModifiers.srgbToLinear(argb >> 16 & 0xff),
                ClickModifiers.srgbToLinear(argb >> 8 & 0xff),
                ClickModifiers.srgbToLinear(bStored)}, ClickModifiers.rgbToXyzMatrix)[1] / 100.0) * 116.0 - 16.0;
    }

    public final boolean isBlue(){
        // The hue bounds are half-open: 170 is blue and 207 is not. isYellow likewise covers [105,
        // 125).
        return hue >= 170.0 && hue < 207.0;
    }

    public final boolean isYellow(){
        return hue >= 105.0 && hue < 125.0;
    }

    @Override
    public final boolean equals(Object thisObj){
        boolean truish;

        if(this == thisObj){
            truish = true;
        }

        else if(thisObj instanceof Hct){
            Hct that = (Hct)thisObj;

            // Hue, chroma and tone all derive from argb, so comparing argb alone is enough, and
            // hashCode returns argb to match.
            if(argb == that.argb){
                truish = true;
            }

            else{
                truish = false;
            }
        }

        else{
            truish = false;
        }

        return truish;
    }

    @Override
    public final int hashCode(){
        return argb;
    }

    @Override
    public final String toString(){
        String sreStored = StringFormat.format("Hct(argb=", argb, ")");
        return sreStored;
    }
}
