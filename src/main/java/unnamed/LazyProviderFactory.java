/*
 * Each call returns one object chosen by the fixed kind. Most kinds give kotlinx serialization
 * list or map serializers for model types. Others give Compose mutable state, Ktor attributes,
 * cache storage or a date, or reflective SQLiteDatabase method handles. Kind 11 depends on kind
 * 10: it creates a second instance to fetch getThreadSession first. Unlisted kinds get an empty
 * ArrayList, and kind 23 always throws.
 */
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
import com.lantatro.streama.feature.home.presentation.state.HomeSectionContentType;
import com.lantatro.streama.feature.home.widget.HomeSourcePageSnapshot;

import androidx.compose.runtime.SnapshotStateKt;

import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.date.DateJvmKt;

import java.util.ArrayList;

import java.lang.reflect.Method;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyProviderFactory implements ClickAction {

    /**
     * Set once at construction, so a given instance always yields the same kind of object on every
     * call.
     */
    public final int kind;

    public LazyProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object o = null;
        // The cases are written out of order, with default in the middle; Java matches by value,
        // so the order does not change the result. Kinds 24 and 18, 13 and 19, 9 and 17, 4 to 6,
        // and 0, 7 and 16 each produce equivalent objects.
        switch (kind) {
            case 28: {
                o = new ArrayList();
                return o;
            }
            case 27: {
                o = AttributesJvmKt.Attributes(true);
                return o;
            }
            case 26: {
                o = HttpCacheStorage.Companion.getUnlimited().invoke();
                return o;
            }
            case 25: {
                // The null is cast to Long so that it matches the parameter type of GMTDate.
                o = DateJvmKt.GMTDate((Long) null);
                return o;
            }
            case 23: {
                // There is no provider for this kind, so asking for it fails instead of returning
                // a default.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
            case 24: {
                // A new state holder starts at false. With structural equality, writing an equal
                // value does not count as a change.
                o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return o;
            }
            default: {
                // Kinds with no case, such as negative values or values above 28, get a new empty
                // ArrayList, the same result as kind 28.
                o = new ArrayList();
                return o;
            }
            case 22: {
                o = new ArrayListSerializer(HomeSourcePageSnapshot.$serializer.INSTANCE);
                return o;
            }
            case 21: {
                // The enum serializer is built from the enum's name string and all its constants
                // in declaration order.
                o = new EnumSerializer("com.example.streama.feature.home.presentation.state.HomeSectionContentType", HomeSectionContentType.values());
                return o;
            }
            case 20: {
                final HomeMediaSection.Companion companion = HomeMediaSection.Companion;
                // Returns the enum's companion serializer, instead of constructing one as kind 21
                // does.
                o = HomeSectionContentType.Companion.serializer();
                return o;
            }
            case 19: {
                o = new ArrayListSerializer(HomeMediaItem.$serializer.INSTANCE);
                return o;
            }
            case 18: {
                o = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return o;
            }
            case 17: {
                o = new ArrayListSerializer(StringSerializer.INSTANCE);
                return o;
            }
            case 16: {
                o = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
                return o;
            }
            case 15: {
                o = new ArrayListSerializer(HomeMediaSection.$serializer.INSTANCE);
                return o;
            }
            case 14: {
                o = new ArrayListSerializer(HomeLibraryEntry.$serializer.INSTANCE);
                return o;
            }
            case 13: {
                o = new ArrayListSerializer(HomeMediaItem.$serializer.INSTANCE);
                return o;
            }
            case 12: {
                o = new ArrayListSerializer(HomeHeroItem.$serializer.INSTANCE);
                return o;
            }
            case 11: {
                // reflective lookup; any failure yields null
                try {
                    // Reuses kind 10 through a second instance to get getThreadSession. If that
                    // lookup failed, method2 is null and o stays null.
                    final Method method2 = (Method) new LazyProviderFactory(10).invoke();
                    if (method2 != null) {
                        // The declared return type of getThreadSession is the class that is
                        // searched for beginTransaction.
                        final Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            // Only an exact match of the four parameter types (int,
                            // SQLiteTransactionListener, int, CancellationSignal) is found. If no
                            // such method exists, NoSuchMethodException is thrown and caught
                            // below.
                            final Method declaredMethod = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                            o = declaredMethod;
                        }
                    }
                }
                catch (Throwable ignored) {
                    // Any reflective failure, including security or linkage errors, yields null,
                    // so callers must check the result for null.
                    o = null;
                }
                return o;
            }
            case 10: {
                // reflective lookup; any failure yields null
                try {
                    // getDeclaredMethod sees only methods declared on SQLiteDatabase itself, not
                    // inherited ones. The empty class array selects the overload with no
                    // parameters.
                    final Method declaredMethod2 = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[])new Class[0]);
                    // Made accessible so that the method can be invoked even when it is not
                    // public.
                    declaredMethod2.setAccessible(true);
                    o = declaredMethod2;
                }
                catch (Throwable ignored) {
                    o = null;
                }
                return o;
            }
            case 9: {
                o = new ArrayListSerializer(StringSerializer.INSTANCE);
                return o;
            }
            case 8: {
                o = new ArrayListSerializer(TrailerItem.$serializer.INSTANCE);
                return o;
            }
            case 7: {
                o = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
                return o;
            }
            case 6: {
                o = new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE);
                return o;
            }
            case 5: {
                o = new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE);
                return o;
            }
            case 4: {
                o = new ArrayListSerializer(ForwardVideoItem.$serializer.INSTANCE);
                return o;
            }
            case 3: {
                o = new ArrayListSerializer(ForwardSeason.$serializer.INSTANCE);
                return o;
            }
            case 2: {
                o = new ArrayListSerializer(PeopleItem.$serializer.INSTANCE);
                return o;
            }
            case 1: {
                o = new ArrayListSerializer(GenreItem.$serializer.INSTANCE);
                return o;
            }
            case 0: {
                o = new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
                return o;
            }
        }
    }
}
