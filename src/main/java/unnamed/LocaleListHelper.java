/*
 * Moves locale lists between Android Configuration objects, the process default and
 * LocaleListWrapper. The lists travel as comma-separated language tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListHelper {
    public static void applyLocales(Configuration configuration, LocaleListWrapper localeListWrapper) {
        LocaleList locales = LocaleList.forLanguageTags(localeListWrapper.impl.localeList.toLanguageTags());
        configuration.setLocales(locales);
    }

    public static void copyLocales(Configuration base, Configuration source, Configuration target) {
        LocaleList baseLocales = base.getLocales();
        LocaleList sourceLocales = source.getLocales();
        // When the lists are equal, target is left untouched. Otherwise both the locale list and
        // the legacy single locale field are copied from source.
        if (!baseLocales.equals(sourceLocales)) {
            target.setLocales(sourceLocales);
            target.locale = source.locale;
        }
    }

    public static LocaleListWrapper toLocaleListWrapper(Configuration configuration) {
        LocaleListWrapper result;
        String languageTags = configuration.getLocales().toLanguageTags();
        if (languageTags != null && !languageTags.isEmpty()) {
            // A limit of -1 keeps trailing empty pieces, so every comma yields an entry;
            // "en-US,fr" gives two locales.
            String[] split = languageTags.split(",", -1);
            int length = split.length;
            Locale[] localeArray = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArray[i] = Locale.forLanguageTag(split[i]);
            }
            LocaleList localeList = new LocaleList(localeArray);
            result = new LocaleListWrapper(new LocaleListHolder(localeList));
        } else {
            // A null or empty tag string maps to the shared EMPTY wrapper instead of an empty
            // LocaleList.
            result = LocaleListWrapper.EMPTY;
        }
        return result;
    }

    public static void setDefaultLocales(LocaleListWrapper localeListWrapper) {
        // Changes the process-wide default LocaleList, not just one Configuration.
        LocaleList.setDefault(LocaleList.forLanguageTags(localeListWrapper.impl.localeList.toLanguageTags()));
    }
}
