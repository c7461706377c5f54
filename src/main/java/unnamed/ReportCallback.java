/*
 * Adapts a seven-argument report into sink.send. It casts five values to String and two to
 * Integer, and adds the stored options last.
 */
package unnamed;

import java.io.Serializable;

public final class ReportCallback implements ComposableFunction6 {
    public final ComposableFunction7 sink;
    public final ItemAction options;

    public ReportCallback(ComposableFunction7 composableFunction7, ItemAction itemAction) {
        this.sink = composableFunction7;
        this.options = itemAction;
    }

    @Override
    public final Object report(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Serializable serializable) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        String str5 = (String) obj5;
        Integer num = (Integer) obj6;
        Integer num2 = (Integer) serializable;
        // Only the first string is null-checked. The others may be null, while a value of the
        // wrong type fails at its cast.
        str.getClass();
        this.sink.send(str, str2, str3, str4, str5, num, num2, this.options);
        return UnitValue.INSTANCE;
    }
}
