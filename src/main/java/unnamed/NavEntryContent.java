/*
 * Adapts a three-argument content lambda into a two-argument function that takes a composer and an
 * int of flags, so a navigation entry can render its key. invoke casts the first argument through
 * vn0 to yk2, unboxes the second as a Number, and passes two values taken from the low bits of
 * that int to W. When W returns true it calls the content with the key, the composer and 0, and
 * otherwise it calls Z. The kind field picks a switch branch, but every branch runs these same
 * steps.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.nav.core.NavKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NavEntryContent implements Function2 {
    /**
     * Any int is accepted: 0 to 28 each have a case, and every other value, negatives included,
     * falls to default.
     */
    public final int kind;
    /**
     * Called as content(key, composer, 0) on each branch that renders.
     */
    public final Function3 content;
    /**
     * Passed unchanged as the first argument to content.
     */
    public final NavKey key;

    public NavEntryContent(Function3 composableLambdaImpl, NavKey navKey, int kind) {
        this.kind = kind;
        this.content = composableLambdaImpl;
        this.key = navKey;
    }

    // Every kind renders the entry content for the key, or skips the group when nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = kind;
        Unit unitValue = Unit.INSTANCE;
        NavKey navKey = key;
        Function3 composableLambdaImpl = content;
        // Worked flag values: 3 gives W the arguments (1, true), 2 gives (0, false), 0 gives (0,
        // true), and 6 gives (0, false), because only a low-two-bit value of exactly 2 makes the
        // second argument false.
        switch (currentKind) {
            case 0:
                // obj must be a vn0 that is also a yk2, or one of the two casts throws
                // ClassCastException.
                vn0 composer = (vn0) obj;
                // obj2 must be a non-null Number, and only its int value is used.
                int intValue = ((Number) obj2).intValue();
                yk2 composerImpl = (yk2) composer;
                // The first argument is bit 0 of the flags. The second is true unless bits 0 and 1
                // read exactly binary 10.
                if (composerImpl.W(intValue & 1, (intValue & 3) != 2)) {
                    // The trailing 0 is passed as the content's own int argument, not the incoming
                    // flags.
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl, (Object) 0);
                } else {
                    // On this path content is not invoked, so the key is not passed on.
                    composerImpl.Z();
                }
                // Unit is returned on both paths, so the caller gets no sign of whether content
                // ran.
                return unitValue;
            // Runs the same steps as case 0, so kind 1 gives the same result.
            case 1:
                vn0 composer2 = (vn0) obj;
                int intValue2 = ((Number) obj2).intValue();
                yk2 composerImpl2 = (yk2) composer2;
                if (composerImpl2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl2, (Object) 0);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
            case 2:
                vn0 composer3 = (vn0) obj;
                int intValue3 = ((Number) obj2).intValue();
                yk2 composerImpl3 = (yk2) composer3;
                if (composerImpl3.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl3, (Object) 0);
                } else {
                    composerImpl3.Z();
                }
                return unitValue;
            case 3:
                vn0 composer4 = (vn0) obj;
                int intValue4 = ((Number) obj2).intValue();
                yk2 composerImpl4 = (yk2) composer4;
                if (composerImpl4.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl4, (Object) 0);
                } else {
                    composerImpl4.Z();
                }
                return unitValue;
            case 4:
                vn0 composer5 = (vn0) obj;
                int intValue5 = ((Number) obj2).intValue();
                yk2 composerImpl5 = (yk2) composer5;
                if (composerImpl5.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl5, (Object) 0);
                } else {
                    composerImpl5.Z();
                }
                return unitValue;
            case 5:
                vn0 composer6 = (vn0) obj;
                int intValue6 = ((Number) obj2).intValue();
                yk2 composerImpl6 = (yk2) composer6;
                if (composerImpl6.W(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl6, (Object) 0);
                } else {
                    composerImpl6.Z();
                }
                return unitValue;
            case 6:
                vn0 composer7 = (vn0) obj;
                int intValue7 = ((Number) obj2).intValue();
                yk2 composerImpl7 = (yk2) composer7;
                if (composerImpl7.W(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl7, (Object) 0);
                } else {
                    composerImpl7.Z();
                }
                return unitValue;
            case 7:
                vn0 composer8 = (vn0) obj;
                int intValue8 = ((Number) obj2).intValue();
                yk2 composerImpl8 = (yk2) composer8;
                if (composerImpl8.W(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl8, (Object) 0);
                } else {
                    composerImpl8.Z();
                }
                return unitValue;
            case 8:
                vn0 composer9 = (vn0) obj;
                int intValue9 = ((Number) obj2).intValue();
                yk2 composerImpl9 = (yk2) composer9;
                if (composerImpl9.W(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl9, (Object) 0);
                } else {
                    composerImpl9.Z();
                }
                return unitValue;
            case 9:
                vn0 composer10 = (vn0) obj;
                int intValue10 = ((Number) obj2).intValue();
                yk2 composerImpl10 = (yk2) composer10;
                if (composerImpl10.W(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl10, (Object) 0);
                } else {
                    composerImpl10.Z();
                }
                return unitValue;
            case 10:
                vn0 composer11 = (vn0) obj;
                int intValue11 = ((Number) obj2).intValue();
                yk2 composerImpl11 = (yk2) composer11;
                if (composerImpl11.W(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl11, (Object) 0);
                } else {
                    composerImpl11.Z();
                }
                return unitValue;
            case 11:
                vn0 composer12 = (vn0) obj;
                int intValue12 = ((Number) obj2).intValue();
                yk2 composerImpl12 = (yk2) composer12;
                if (composerImpl12.W(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl12, (Object) 0);
                } else {
                    composerImpl12.Z();
                }
                return unitValue;
            case 12:
                vn0 composer13 = (vn0) obj;
                int intValue13 = ((Number) obj2).intValue();
                yk2 composerImpl13 = (yk2) composer13;
                if (composerImpl13.W(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl13, (Object) 0);
                } else {
                    composerImpl13.Z();
                }
                return unitValue;
            case 13:
                vn0 composer14 = (vn0) obj;
                int intValue14 = ((Number) obj2).intValue();
                yk2 composerImpl14 = (yk2) composer14;
                if (composerImpl14.W(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl14, (Object) 0);
                } else {
                    composerImpl14.Z();
                }
                return unitValue;
            case 14:
                vn0 composer15 = (vn0) obj;
                int intValue15 = ((Number) obj2).intValue();
                yk2 composerImpl15 = (yk2) composer15;
                if (composerImpl15.W(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl15, (Object) 0);
                } else {
                    composerImpl15.Z();
                }
                return unitValue;
            case 15:
                vn0 composer16 = (vn0) obj;
                int intValue16 = ((Number) obj2).intValue();
                yk2 composerImpl16 = (yk2) composer16;
                if (composerImpl16.W(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl16, (Object) 0);
                } else {
                    composerImpl16.Z();
                }
                return unitValue;
            case 16:
                vn0 composer17 = (vn0) obj;
                int intValue17 = ((Number) obj2).intValue();
                yk2 composerImpl17 = (yk2) composer17;
                if (composerImpl17.W(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl17, (Object) 0);
                } else {
                    composerImpl17.Z();
                }
                return unitValue;
            case 17:
                vn0 composer18 = (vn0) obj;
                int intValue18 = ((Number) obj2).intValue();
                yk2 composerImpl18 = (yk2) composer18;
                if (composerImpl18.W(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl18, (Object) 0);
                } else {
                    composerImpl18.Z();
                }
                return unitValue;
            case 18:
                vn0 composer19 = (vn0) obj;
                int intValue19 = ((Number) obj2).intValue();
                yk2 composerImpl19 = (yk2) composer19;
                if (composerImpl19.W(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl19, (Object) 0);
                } else {
                    composerImpl19.Z();
                }
                return unitValue;
            case 19:
                vn0 composer20 = (vn0) obj;
                int intValue20 = ((Number) obj2).intValue();
                yk2 composerImpl20 = (yk2) composer20;
                if (composerImpl20.W(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl20, (Object) 0);
                } else {
                    composerImpl20.Z();
                }
                return unitValue;
            case 20:
                vn0 composer21 = (vn0) obj;
                int intValue21 = ((Number) obj2).intValue();
                yk2 composerImpl21 = (yk2) composer21;
                if (composerImpl21.W(intValue21 & 1, (intValue21 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl21, (Object) 0);
                } else {
                    composerImpl21.Z();
                }
                return unitValue;
            case 21:
                vn0 composer22 = (vn0) obj;
                int intValue22 = ((Number) obj2).intValue();
                yk2 composerImpl22 = (yk2) composer22;
                if (composerImpl22.W(intValue22 & 1, (intValue22 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl22, (Object) 0);
                } else {
                    composerImpl22.Z();
                }
                return unitValue;
            case 22:
                vn0 composer23 = (vn0) obj;
                int intValue23 = ((Number) obj2).intValue();
                yk2 composerImpl23 = (yk2) composer23;
                if (composerImpl23.W(intValue23 & 1, (intValue23 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl23, (Object) 0);
                } else {
                    composerImpl23.Z();
                }
                return unitValue;
            case 23:
                vn0 composer24 = (vn0) obj;
                int intValue24 = ((Number) obj2).intValue();
                yk2 composerImpl24 = (yk2) composer24;
                if (composerImpl24.W(intValue24 & 1, (intValue24 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl24, (Object) 0);
                } else {
                    composerImpl24.Z();
                }
                return unitValue;
            case 24:
                vn0 composer25 = (vn0) obj;
                int intValue25 = ((Number) obj2).intValue();
                yk2 composerImpl25 = (yk2) composer25;
                if (composerImpl25.W(intValue25 & 1, (intValue25 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl25, (Object) 0);
                } else {
                    composerImpl25.Z();
                }
                return unitValue;
            case 25:
                vn0 composer26 = (vn0) obj;
                int intValue26 = ((Number) obj2).intValue();
                yk2 composerImpl26 = (yk2) composer26;
                if (composerImpl26.W(intValue26 & 1, (intValue26 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl26, (Object) 0);
                } else {
                    composerImpl26.Z();
                }
                return unitValue;
            case 26:
                vn0 composer27 = (vn0) obj;
                int intValue27 = ((Number) obj2).intValue();
                yk2 composerImpl27 = (yk2) composer27;
                if (composerImpl27.W(intValue27 & 1, (intValue27 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl27, (Object) 0);
                } else {
                    composerImpl27.Z();
                }
                return unitValue;
            case 27:
                vn0 composer28 = (vn0) obj;
                int intValue28 = ((Number) obj2).intValue();
                yk2 composerImpl28 = (yk2) composer28;
                if (composerImpl28.W(intValue28 & 1, (intValue28 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl28, (Object) 0);
                } else {
                    composerImpl28.Z();
                }
                return unitValue;
            case 28:
                vn0 composer29 = (vn0) obj;
                int intValue29 = ((Number) obj2).intValue();
                yk2 composerImpl29 = (yk2) composer29;
                if (composerImpl29.W(intValue29 & 1, (intValue29 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl29, (Object) 0);
                } else {
                    composerImpl29.Z();
                }
                return unitValue;
            // Reached for kinds 29 and up and for negative kinds, with the same behaviour as the
            // numbered cases.
            default:
                vn0 composer30 = (vn0) obj;
                int intValue30 = ((Number) obj2).intValue();
                yk2 composerImpl30 = (yk2) composer30;
                if (composerImpl30.W(intValue30 & 1, (intValue30 & 3) != 2)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl30, (Object) 0);
                } else {
                    composerImpl30.Z();
                }
                return unitValue;
        }
    }
}
