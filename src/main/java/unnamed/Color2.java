/*
 * Wraps and decodes a packed 64-bit color whose low 6 bits select a color space from
 * ColorSpaceRegistry.ALL_SPACES. When those bits are zero, the four channels are 8-bit bytes:
 * alpha at bits 56–63, red 48–55, green 40–47 and blue 32–39. Otherwise red, green and blue are
 * 16-bit half floats at bits 48, 32 and 16, and alpha is a 10-bit field at bits 6–15. The static
 * getters take a raw long, so callers can read channels without allocating a Color2. convertTo
 * keeps one cached transform per pair of spaces, and copyWithAlpha and toStringValue work from the
 * decoded channels.
 */
package unnamed;

public final class Color2 {
  /**
   * Packed color word; equals and hashCode compare only this value.
   */
  public final long value;
  public static final long Unspecified;
  public static final int FLAGS;
  public static final long Black;
  public static final long Gray;
  public static final long White;
  public static final long Red;
  public static final long Blue;
  public static final long Transparent;

  static {
    FLAGS = 0;
    Black = ClickModifiers.toHighBits(4278190080L);
    ClickModifiers.toHighBits(4282664004L);
    Gray = ClickModifiers.toHighBits(4287137928L);
    ClickModifiers.toHighBits(4291611852L);
    White = ClickModifiers.toHighBits(4294967295L);
    Red = ClickModifiers.toHighBits(4294901760L);
    ClickModifiers.toHighBits(4278255360L);
    Blue = ClickModifiers.toHighBits(4278190335L);
    ClickModifiers.toHighBits(4294967040L);
    ClickModifiers.toHighBits(4278255615L);
    ClickModifiers.toHighBits(4294902015L);
    // Transparent is built from an ARGB int through fromArgbInt, unlike the other named constants,
    // which go through toHighBits.
    Transparent = ClickModifiers.fromArgbInt(0);
    float[] components = ColorSpaceRegistry.COMPONENTS;
    Unspecified = ClickModifiers.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.SRGB);
  }

  public Color2(long value) {
    this.value = value;
  }

  public static final Color2 fromValue(long value) {
    return new Color2(value);
  }

  public static final long convertTo(long j, ColorSpace2 colorSpace2) {
    ColorTransform colorSpaceTransform;
    ColorSpace2 colorSpace = getColorSpace(j);
    int sourceId = colorSpace.id;
    int targetId = colorSpace2.id;
    // OR-ing the two ids gives a negative result when either id is negative. Such pairs skip the
    // cache and get a freshly built transform on every call.
    if ((sourceId | targetId) < 0) {
      colorSpaceTransform = ComposeUtils.mergeBrushes(colorSpace, colorSpace2);
    } else {
      IntKeyMap intObjectMap = ColorTransformCache.cache;
      // The key puts the source id in bits 0–5 and the target id from bit 6 up, so ids 0..63 give
      // distinct keys. For example, source 2 and target 1 give 2 | 64 = 66.
      int i = sourceId | (targetId << 6);
      Object colorSpaceTransform2 = intObjectMap.get(i);
      // On a miss, the transform is built once and stored, so later calls with the same pair reuse
      // it.
      if (colorSpaceTransform2 == null) {
        colorSpaceTransform2 = ComposeUtils.mergeBrushes(colorSpace, colorSpace2);
        intObjectMap.put(i, colorSpaceTransform2);
      }
      colorSpaceTransform = (ColorTransform) colorSpaceTransform2;
    }
    return colorSpaceTransform.apply(j);
  }

  /**
   * Decodes red, green and blue, then repacks them with the new alpha in the same color space, so
   * the encoding used for the result is whatever colorOf chooses.
   */
  public static long copyWithAlpha(long j, float f) {
    return ClickModifiers.colorOf(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
  }

  public static final boolean equalsValue(long j, long j2) {
    return j == j2;
  }

  public static final float getAlpha(long j) {
    float unsignedLongToDouble;
    float f;
    // In the 8-bit layout, an alpha byte of 255 gives 255/255 = 1.0. Otherwise alpha is the 10-bit
    // field at bits 6–15, so 1023 gives 1.0 and 512 gives about 0.5.
    if ((j & 63) == 0) {
      unsignedLongToDouble = (float) MediaHelpers.unsignedLongToDouble((j >>> 56) & 255);
      f = 255.0f;
    } else {
      unsignedLongToDouble = (float) MediaHelpers.unsignedLongToDouble((j >>> 6) & 1023);
      f = 1023.0f;
    }
    return unsignedLongToDouble / f;
  }

  public static final float getBlue(long j) {
    if ((j & 63) == 0) {
      // In the 8-bit layout, blue is the byte at bits 32–39, scaled into 0..1.
      return (float) MediaHelpers.unsignedLongToDouble((j >>> 32) & 255) / 255.0f;
    }
    // channel stored as a 16-bit half float
    short half = (short) (int) ((j >>> 16) & 65535);
    // Half-to-float conversion: the sign at bit 15 is moved to float bit 31 by the final sign <<
    // 16.
    int sign = 0x8000 & half;
    // The 5-bit exponent 0 means zero or subnormal, and 31 means infinity or NaN.
    int exponent = (0xffff & half) >>> 10 & 0x1f;
    int mantissa = half & 0x3ff;
    int bits;
    if (exponent == 0) {
      if (mantissa != 0) {
        // Subnormal halves are formed from a float bit pattern minus HalfFloatBits.denormalBias,
        // and the sign is then applied by negation instead of by bit placement.
        float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.denormalBias;
        if (sign == 0) {
          return denormal;
        }
        return -denormal;
      }
      exponent = 0;
      bits = 0;
    } else {
      bits = mantissa << 13;
      // Exponent 31 becomes the float exponent 255. A non-zero mantissa also gets bit 0x400000, so
      // a NaN input stays NaN.
      if (exponent == 31) {
        exponent = 255;
        if (bits != 0) {
          bits |= 0x400000;
        }
      } else {
        // Normal exponents are rebiased from 15 to 127, hence +112. For example, half exponent 15
        // becomes 127, so 1.0 decodes as 1.0.
        exponent += 112;
      }
    }
    return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
  }

  public static final ColorSpace2 getColorSpace(long colorSpaceId) {
    float[] components = ColorSpaceRegistry.COMPONENTS;
    // The parameter is the whole packed color; only its low 6 bits (0..63) are used as the table
    // index.
    return ColorSpaceRegistry.ALL_SPACES[(int) (colorSpaceId & 63)];
  }

  public static final float getGreen(long j) {
    if ((j & 63) == 0) {
      // In the 8-bit layout, green is the byte at bits 40–47.
      return (float) MediaHelpers.unsignedLongToDouble((j >>> 40) & 255) / 255.0f;
    }
    // channel stored as a 16-bit half float
    short half = (short) (int) ((j >>> 32) & 65535);
    // Same half-float decoding as getBlue, applied to bits 32–47.
    int sign = 0x8000 & half;
    int exponent = (0xffff & half) >>> 10 & 0x1f;
    int mantissa = half & 0x3ff;
    int bits;
    if (exponent == 0) {
      if (mantissa != 0) {
        float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.denormalBias;
        if (sign == 0) {
          return denormal;
        }
        return -denormal;
      }
      exponent = 0;
      bits = 0;
    } else {
      bits = mantissa << 13;
      if (exponent == 31) {
        exponent = 255;
        if (bits != 0) {
          bits |= 0x400000;
        }
      } else {
        exponent += 112;
      }
    }
    return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
  }

  public static final float getRed(long j) {
    if ((j & 63) == 0) {
      // In the 8-bit layout, red is the byte at bits 48–55.
      return (float) MediaHelpers.unsignedLongToDouble((j >>> 48) & 255) / 255.0f;
    }
    // channel stored as a 16-bit half float
    short half = (short) (int) ((j >>> 48) & 65535);
    // Same half-float decoding as getBlue, applied to bits 48–63.
    int sign = 0x8000 & half;
    int exponent = (0xffff & half) >>> 10 & 0x1f;
    int mantissa = half & 0x3ff;
    int bits;
    if (exponent == 0) {
      if (mantissa != 0) {
        float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatBits.denormalBias;
        if (sign == 0) {
          return denormal;
        }
        return -denormal;
      }
      exponent = 0;
      bits = 0;
    } else {
      bits = mantissa << 13;
      if (exponent == 31) {
        exponent = 255;
        if (bits != 0) {
          bits |= 0x400000;
        }
      } else {
        exponent += 112;
      }
    }
    return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
  }

  public static String toStringValue(long j) {
    float red = getRed(j);
    float green = getGreen(j);
    float blue = getBlue(j);
    float alpha = getAlpha(j);
    String str = getColorSpace(j).name;
    // Output reads Color(red, green, blue, alpha, spaceName).
    StringBuilder sb = BuilderUtils.buildPrefix("Color(", red, ", ", green, ", ");
    BuilderUtils.appendPair(sb, blue, ", ", alpha, ", ");
    return CommonUtils.appendTwo(sb, str, ")");
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof Color2) && this.value == ((Color2) obj).value;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return toStringValue(this.value);
  }
}
