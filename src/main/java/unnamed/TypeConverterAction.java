package unnamed;

import com.dokar.quickjs.QuickJs;
import kotlin.jvm.functions.Function1;

/**
 * Each variant looks up a type converter for `value` and converts it. Variants 0 and 2 target
 * String, and all others target any type.
 */
public final class TypeConverterAction implements Function1 {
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
        switch (variant) {
            case 0:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value),
                        kotlin.jvm.internal.Reflection.typeOf(String.class));
                // The convert result is discarded, so every variant returns the input unchanged.
                return value;
            case 1:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 2:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value),
                        kotlin.jvm.internal.Reflection.typeOf(String.class));
                return value;
            case 3:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 4:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 5:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            case 6:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
            default:
                quickJs.getTypeConverters().convert(value,
                        JsValueTypes.findTypeConverter(quickJs.getTypeConverters(), value), kotlin.jvm.internal.Reflection.nullableTypeOf(Object.class));
                return value;
        }
    }
}
