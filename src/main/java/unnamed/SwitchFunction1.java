/*
 * Packs many unrelated one-argument callbacks into one Function1, picking the body by the kind
 * fixed at construction. Kinds 10 to 27 cast the input and forward it to a library or helper
 * function. The remaining cases null-check a typed argument and return a constant key, an id,
 * true, Unit, a configured layer, a screen transition, or rows read through IconPackDao. Any
 * throwable from a branch, including a failed cast, leaves invoke unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.core.database.entity.IconPackEntity;
import com.lantatro.streama.core.database.entity.IconPackEntryEntity;
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import java.time.Instant;
import java.util.ArrayList;

import top.yukonga.miuix.kmp.basic.IconKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchFunction1 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; any other value takes the
     * default icon pack entry read.
     */
    public final int kind;

    // The receiver is accepted but not kept.
    public SwitchFunction1(final Object receiver, final int kind) {
        super();
        this.kind = kind;
    }

    public SwitchFunction1(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object input) {
        // The catch only rethrows the same object without wrapping, so callers see the original
        // exception type even when it is checked.
        try {
            final Unit instance = Unit.INSTANCE;
            switch (this.kind) {
                default: {
                    SQLiteConnection appDatabase = (SQLiteConnection)input;
                    // getClass on the cast argument throws NullPointerException for null input;
                    // the cases below use the same call as their null check.
                    appDatabase.getClass();
                    return IconPackDao.readEntries(appDatabase);
                }
                case 28: {
                    SQLiteConnection appDatabase = (SQLiteConnection)input;
                    appDatabase.getClass();
                    return IconPackDao.readPacks(appDatabase);
                }
                case 27: {
                    // Cases 10 to 27 only cast and delegate, so a wrong input type fails at the
                    // cast with ClassCastException.
                    return IconKt.e((BackdropLayer)input);
                }
                case 26: {
                    return HttpUrlEncodedKt.a((KeyValuePair)input);
                }
                case 25: {
                    return HttpTimeoutKt.a((ClientPluginBuilder)input);
                }
                case 24: {
                    return HttpRequestRetryKt.a((ClientPluginBuilder)input);
                }
                case 23: {
                    return HttpRequestLifecycleKt.c((ClientPluginBuilder)input);
                }
                case 22: {
                    return HttpRequestKt.a((URLBuilder)input);
                }
                case 21: {
                    return HttpRequestKt.b((URLBuilder)input);
                }
                case 20: {
                    return HttpRedirectKt.a((ClientPluginBuilder)input);
                }
                case 19: {
                    return HttpPlainTextKt.a((ClientPluginBuilder)input);
                }
                case 18: {
                    return HttpClientPlugin.DefaultImpls.a(input);
                }
                case 17: {
                    return HttpClientKt.b((HttpClientConfig)input);
                }
                case 16: {
                    return HttpClientJvmKt.a((HttpClientConfig)input);
                }
                case 15: {
                    return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig)input);
                }
                case 14: {
                    return HttpClientConfig.a((HttpClientEngineConfig)input);
                }
                case 13: {
                    return HttpClientConfig.f(input);
                }
                case 12: {
                    return HttpClient.E((HttpClient)input);
                }
                case 11: {
                    return HttpCallValidatorKt.a((ClientPluginBuilder)input);
                }
                case 10: {
                    return HttpAuthHeaderKt.a((AuthHeader)input);
                }
                case 9: {
                    ((MatchCandidate)input).getClass();
                    // Accepts every non-null candidate.
                    return true;
                }
                case 8: {
                    ((SemanticsPropertyReceiver)input).getClass();
                    return instance;
                }
                case 7: {
                    ((SemanticsPropertyReceiver)input).getClass();
                    return instance;
                }
                case 6: {
                    TransformPair transformScope = (TransformPair)input;
                    transformScope.getClass();
                    boolean forward = false;
                    // Moving to a screen of equal or higher rank counts as forward, for example
                    // ranks 2 to 2 or 1 to 3. Only a lower target rank leaves forward false.
                    if (ScreenOrder.rank((OrderedScreen)transformScope.getTarget()) >= ScreenOrder.rank((OrderedScreen)transformScope.getInitial())) {
                        forward = true;
                    }
                    // Enter combines a slide with a fade-in and exit combines a slide with a
                    // fade-out, and both slides take the same direction flag.
                    EnterAnimation enter = Transitions.slideIn(new SlideOffsetFn(forward, 3)).plus(Transitions.fadeIn(null, 3));
                    ExitAnimation exit = Transitions.slideOut(new SlideOffsetFn(forward, 4)).plus(Transitions.fadeOut(null, 3));
                    return transformScope.select(new ContentTransition(enter, exit), AssReflection.resolveOptions(2));
                }
                case 5: {
                    ((ScreenHolder)input).getClass();
                    return instance;
                }
                case 4: {
                    ToggleState toggleState = (ToggleState)input;
                    toggleState.getClass();
                    // Marks the toggle checked and clears dirty, then returns Unit.
                    toggleState.checked = true;
                    toggleState.dirty = false;
                    return instance;
                }
                case 3: {
                    ((HomeLibraryEntry)input).getClass();
                    // Every library entry gets the same constant key, unlike case 2, which returns
                    // each entry's own id.
                    return "library_entry";
                }
                case 2: {
                    HomeLibraryEntry homeLibraryEntry = (HomeLibraryEntry)input;
                    homeLibraryEntry.getClass();
                    return homeLibraryEntry.id;
                }
                case 1: {
                    LayerConfigScope layerScope = (LayerConfigScope)input;
                    layerScope.getClass();
                    // Sets elevation 16, the shared dialog shape and clipping on the layer scope,
                    // then returns Unit.
                    layerScope.setShadowElevation(16.0f);
                    layerScope.setShape(SmoothShapes.dialogShape);
                    layerScope.setClip(true);
                    return instance;
                }
                case 0: {
                    HomeMediaItem homeMediaItem = (HomeMediaItem)input;
                    homeMediaItem.getClass();
                    // Returns the same constant string for any non-null media item.
                    return "preview_card";
                }
            }
        }
        catch (final Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows the throwable unchanged, even when it is a checked exception.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable passes through
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
