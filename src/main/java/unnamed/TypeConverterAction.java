/*
 * Converts one value through the QuickJs runtime's type converters, with the target type chosen by
 * variant. Each call first looks up a converter for the value through
 * JsValueTypes.findTypeConverter, then converts to the target. Variants 0 and 2 ask for a non-null
 * String. Every other variant, including any unlisted number that reaches default, asks for a
 * nullable Object.
 */
package unnamed;

import com.dokar.quickjs.QuickJs;
import kotlin.jvm.functions.Function1;

public final class TypeConverterAction implements Function1 {
    /**
     * Selects the target type. One QuickJs instance serves all variants.
     */
    public final int variant;
    public final QuickJs quickJs;

    public TypeConverterAction(QuickJs quickJs, int variant) {
        this.variant = variant;
        this.quickJs = quickJs;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        QuickJs quickJs = this.quickJs;
        // For example, variant 2 converts to String exactly as 0 does. Variant 9 reaches default
        // and converts to a nullable Object, like 1 and 3 to 6. A variant that needs a different
        // target needs its own case before default.
        switch (variant) {
            case 0:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value),
                        kotlin.jvm.internal.Reflection.typeOf(String.class));
                // The convert result replaces the input, so every variant returns the converted value.
                return value;
            case 1:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 2:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value),
                        kotlin.jvm.internal.Reflection.typeOf(String.class));
                return value;
            case 3:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 4:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 5:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 6:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            default:
                value = quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
        }
    }
}
