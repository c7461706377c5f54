package unnamed;

import dev.jdtech.mpv.MPVLib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's custom mpv.conf as applied to a new mpv instance (the first commit's
 * DeviceHelper.applyOptions, moved here): the option names it set, which the engine's own setters
 * then leave alone, and the report the config editor shows.
 */
public final class DecoderSetupFactory {

    /**
     * The timestamp is taken before any option is applied. A disabled source applies nothing and
     * reports 0 in total.
     */
    public static DecoderSetup create(String scopeArg, MpvConfigParseResult source, MPVLib mpv) {
        long now = System.currentTimeMillis();

        // The insertion-ordered set collapses duplicate keys, so the applied count can be lower
        // than the number of entries tried.
        Set applied = new LinkedHashSet();

        List errors = new ArrayList();

        List overrides;
        if (source.hasErrors()) {
            overrides = EmptyList.EMPTY_LIST;
        } else {
            overrides = source.entries;
        }

        Iterator iterator = overrides.iterator();

        while (iterator.hasNext()) {

            MpvConfigEntry options = (MpvConfigEntry) iterator.next();
            String key = options.name;
            int resultCode;
            try {
                String name = options.name;
                String value = options.value;
                resultCode = mpv.setOptionString(name, value);
                // A negative code is recorded as an error with that code; an exception is recorded
                // with its class's simple name. A key can end up both applied and in errors.
                if (resultCode >= 0) {
                    applied.add(key);
                    continue;
                }

                errors.add(new RejectionItem(options.line, key, resultCode, null));
            } catch (Exception e) {
                errors.add(new RejectionItem(options.line, key, null, e.getClass().getSimpleName()));
            }
        }

        OptionsReport result = new OptionsReport(StreamaSupport.sha256Hex(scopeArg), overrides.size(), applied.size(), errors, now);

        DecoderSetup res = new DecoderSetup(applied, result);

        return res;
    }
}
