package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.lantatro.streama.core.widget.model.ForwardSeason;
import com.lantatro.streama.core.widget.model.ForwardVideoItem;
import com.lantatro.streama.core.widget.model.GenreItem;
import com.lantatro.streama.core.widget.model.PeopleItem;
import com.lantatro.streama.core.widget.model.TrailerItem;
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.presentation.state.HomeLibraryEntry;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection;
import com.lantatro.streama.feature.home.widget.HomeSourcePageSnapshot;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.http.HttpHeaderValueParserKt;

import java.lang.reflect.Method;

/**
 * Every call builds the value for the kind given at construction. Several kinds produce equal
 * values: 0, 7 and 16; 9 and 17; 4, 5 and 6; 13 and 19; 18 and 24.
 */
public final class LazyProviderFactory implements ClickAction {

    public final int kind;

    public LazyProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object o = null;
        switch (kind) {
            case 28: {
                o = HttpHeaderValueParserKt.a();
                return o;
            }
            case 27: {
                o = HttpClientConfig.d();
                return o;
            }
            case 26: {
                o = HttpCacheStorage.a();
                return o;
            }
            case 25: {
                o = HttpCacheEntryKt.a();
                return o;
            }
            case 23: {
                // Kind 23 never returns a value; calling it always throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 24: {
                o = PlayerHelpers.createMutableState(false);
                return o;
            }
            // Although it sits mid-switch, default runs only for kinds with no case here, such as
            // negative values or anything above 28.
            default: {
                o = HttpHeaderValueParserKt.b();
                return o;
            }
            case 22: {
                o = new ListValueSerializer(HomeSourcePageSnapshot.$serializer.INSTANCE, 0);
                return o;
            }
            case 21: {
                o = new EnumValueSerializer("com.example.streama.feature.home.presentation.state.HomeSectionContentType", HomeSectionContentType.values());
                return o;
            }
            case 20: {
                final HomeMediaSection.Companion companion = HomeMediaSection.Companion;
                o = HomeSectionContentType.Companion.serializer();
                return o;
            }
            case 19: {
                o = new ListValueSerializer(HomeMediaItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 18: {
                o = PlayerHelpers.createMutableState(false);
                return o;
            }
            case 17: {
                o = new ListValueSerializer(StringValueSerializer.INSTANCE, 0);
                return o;
            }
            case 16: {
                o = new MapValueSerializer(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, 1);
                return o;
            }
            case 15: {
                o = new ListValueSerializer(HomeMediaSection.$serializer.INSTANCE, 0);
                return o;
            }
            case 14: {
                o = new ListValueSerializer(HomeLibraryEntry.$serializer.INSTANCE, 0);
                return o;
            }
            case 13: {
                o = new ListValueSerializer(HomeMediaItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 12: {
                o = new ListValueSerializer(HomeHeroItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 11: {
                // reflective lookup; any failure yields null
                try {
                    final String[] strings = SqliteDatabaseMethods.strings;
                    // Yields null when sessionMethod holds no method or that method has no return
                    // type, and no lookup is attempted then.
                    final Method method2 = (Method)SqliteDatabaseMethods.sessionMethod.getValue();
                    if (method2 != null) {
                        final Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            // The lookup uses this exact parameter list: int,
                            // SQLiteTransactionListener, int, CancellationSignal. Any mismatch
                            // throws and is caught below as null.
                            final Method declaredMethod = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                            o = declaredMethod;
                        }
                    }
                }
                catch (Throwable ignored) {
                    o = null;
                }
                return o;
            }
            case 10: {
                // reflective lookup; any failure yields null
                try {
                    // getDeclaredMethod also finds non-public methods, but invoking one requires
                    // setAccessible. If either step throws, the result is null.
                    final Method declaredMethod2 = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[])new Class[0]);
                    declaredMethod2.setAccessible(true);
                    o = declaredMethod2;
                }
                catch (Throwable ignored) {
                    o = null;
                }
                return o;
            }
            case 9: {
                o = new ListValueSerializer(StringValueSerializer.INSTANCE, 0);
                return o;
            }
            case 8: {
                o = new ListValueSerializer(TrailerItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 7: {
                o = new MapValueSerializer(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, 1);
                return o;
            }
            case 6: {
                o = new ListValueSerializer(ForwardVideoItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 5: {
                o = new ListValueSerializer(ForwardVideoItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 4: {
                o = new ListValueSerializer(ForwardVideoItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 3: {
                o = new ListValueSerializer(ForwardSeason.$serializer.INSTANCE, 0);
                return o;
            }
            case 2: {
                o = new ListValueSerializer(PeopleItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 1: {
                o = new ListValueSerializer(GenreItem.$serializer.INSTANCE, 0);
                return o;
            }
            case 0: {
                o = new MapValueSerializer(StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, 1);
                return o;
            }
        }
    }
}
