package unnamed;

import androidx.compose.runtime.Composer;
import top.yukonga.miuix.kmp.nav.core.NavKey;

/**
 * Holds one navigation key and the content lambda that renders it. An instance is invoked with two
 * arguments and always returns tb8.a.
 */
public final class NavEntryContent implements xj2 {
    /**
     * Selects the switch branch in invoke. Every branch has the same body, so any int value
     * behaves the same, including negatives and values above 28.
     */
    public final int kind;
    /**
     * Called with the key, the composer and a constant 0 as its three arguments.
     */
    public final im0 content;
    /**
     * Passed unchanged as the first argument to content on every invocation.
     */
    public final NavKey key;

    /**
     * Stores the arguments as given, with no null checks. A null content fails only when invoke
     * calls it.
     */
    public NavEntryContent(im0 composableLambdaImpl, NavKey navKey, int kind) {
        this.kind = kind;
        this.content = composableLambdaImpl;
        this.key = navKey;
    }

    // Every kind renders the entry content for the key, or skips the group when nothing changed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a yk2 and the second a non-null Number. Otherwise the casts
        // or intValue throw before content is touched.
        int currentKind = kind;
        tb8 unitValue = tb8.a;
        NavKey navKey = key;
        im0 composableLambdaImpl = content;
        // Cases 0 to 28 and default are identical and none falls through. Giving one kind its own
        // behaviour means editing that case alone.
        switch (currentKind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the two lowest bits of these flags take part in the decision below.
                int intValue = ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // The second argument is false only when the low two bits equal binary 10. For
                // example, flags 2 or 6 give false, and flags 0, 1 or 3 give true. The first
                // argument is the lowest bit alone, so flags 6 passes 0 and flags 3 passes 1.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // content runs only when W returns true. The trailing 0 is a fixed int, not
                    // derived from the incoming flags.
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl, (Object) 0);
                } else {
                    // On this path content is not invoked for this call.
                    composerImpl.skipToGroupEnd();
                }
                // The result is tb8.a whichever path ran.
                return unitValue;
            // Same body as case 0. The flag examples above apply here and in every later case.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl2, (Object) 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl3, (Object) 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl4, (Object) 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl5, (Object) 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl6, (Object) 0);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl7, (Object) 0);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl8, (Object) 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer composerImpl9 = (Composer) composer9;
                if (composerImpl9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl9, (Object) 0);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                Composer composerImpl10 = (Composer) composer10;
                if (composerImpl10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl10, (Object) 0);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer composerImpl11 = (Composer) composer11;
                if (composerImpl11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl11, (Object) 0);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                Composer composerImpl12 = (Composer) composer12;
                if (composerImpl12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl12, (Object) 0);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer composerImpl13 = (Composer) composer13;
                if (composerImpl13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl13, (Object) 0);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                Composer composerImpl14 = (Composer) composer14;
                if (composerImpl14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl14, (Object) 0);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer composerImpl15 = (Composer) composer15;
                if (composerImpl15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl15, (Object) 0);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                Composer composerImpl16 = (Composer) composer16;
                if (composerImpl16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl16, (Object) 0);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                Composer composerImpl17 = (Composer) composer17;
                if (composerImpl17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl17, (Object) 0);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                Composer composerImpl18 = (Composer) composer18;
                if (composerImpl18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl18, (Object) 0);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                Composer composerImpl19 = (Composer) composer19;
                if (composerImpl19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl19, (Object) 0);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                Composer composerImpl20 = (Composer) composer20;
                if (composerImpl20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl20, (Object) 0);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                Composer composerImpl21 = (Composer) composer21;
                if (composerImpl21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl21, (Object) 0);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                Composer composerImpl22 = (Composer) composer22;
                if (composerImpl22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl22, (Object) 0);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                Composer composerImpl23 = (Composer) composer23;
                if (composerImpl23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl23, (Object) 0);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                Composer composerImpl24 = (Composer) composer24;
                if (composerImpl24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl24, (Object) 0);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                Composer composerImpl25 = (Composer) composer25;
                if (composerImpl25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl25, (Object) 0);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                Composer composerImpl26 = (Composer) composer26;
                if (composerImpl26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl26, (Object) 0);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                Composer composerImpl27 = (Composer) composer27;
                if (composerImpl27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl27, (Object) 0);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                Composer composerImpl28 = (Composer) composer28;
                if (composerImpl28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl28, (Object) 0);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Number) obj2).intValue();
                Composer composerImpl29 = (Composer) composer29;
                if (composerImpl29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl29, (Object) 0);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unitValue;
            // Catches any kind outside 0 to 28 and does exactly what the numbered cases do, so no
            // kind value makes invoke throw by itself.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Number) obj2).intValue();
                Composer composerImpl30 = (Composer) composer30;
                if (composerImpl30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    composableLambdaImpl.invoke((Object) navKey, (Object) composerImpl30, (Object) 0);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
