/*
 * Wraps Android's LocaleList.forLanguageTags and TextView.setTextLocales as static helpers, so a
 * comma-separated language-tag string can become a locale list and be applied to a TextView.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public abstract class LocaleHelper {

    public static LocaleList toLocaleList(String langs) {
        return LocaleList.forLanguageTags(langs);
    }

    public static void applyTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
