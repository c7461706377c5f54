/*
 * Decides whether text layout work is handed to a background executor taken from the composition,
 * and if so submits one task carrying the text, style, density, font resolver and delivery
 * callback. Eligibility depends on the API level, the text length and a processor count that is
 * checked once and then kept in a static field.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.runtime.Composer;

public abstract class AsyncLayoutHelper {
    public static final j27 executorLocal = new j27(new DefaultValueFactory(1));
    public static Boolean multiCacheCache;

    public static final void runAsyncIfEligible(TextLayoutInput paragraphInput, TextStyle style, LayoutCallback layoutDeliverCallback, List spanInfos, boolean computePlaceholders, Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // A null executor from this composition local turns off the background path entirely, so
        // only the second branch runs.
        Executor executor = (Executor) $composer.consume(executorLocal);
        if (executor != null && isAsyncEligible(paragraphInput.text.length())) {
            $composer.f0(315439796);
            // Density and font resolver are read here, while the composer is available, and passed
            // into the task, which has no composer of its own.
            Density density = (Density) $composer.consume(DelayDispatcher.localDensity);
            ContentScope fontFamilyResolver = (ContentScope) $composer.consume(DelayDispatcher.localFontFamilyResolver);
            try {
                executor.execute(new BackgroundWorkRunnable(style, density, spanInfos, paragraphInput, fontFamilyResolver, layoutDeliverCallback, computePlaceholders));
            } catch (RejectedExecutionException ignored) {
                // The executor refused the task; nothing is scheduled.
            }
            $composer.r(false);
            return;
        }
        $composer.f0(317137883);
        $composer.r(false);
    }

    public static final boolean isAsyncEligible(int totalChars) {
        // Needs API 28 or later and a length from 8 to 999, so 7 or 1000 characters return false
        // even on a fast device.
        if (Build.VERSION.SDK_INT >= 28 && totalChars >= 8 && totalChars < 1000) {
            // The processor check runs on the first eligible call and its result is reused: 8
            // processors store true, 2 store false.
            if (multiCacheCache == null) {
                multiCacheCache = Runtime.getRuntime().availableProcessors() >= 4;
            }
            Boolean bool = multiCacheCache;
            bool.getClass();
            if (bool.booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
