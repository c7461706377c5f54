/*
 * No-argument factory that returns one of thirty values by kind. The values are serializers for
 * list, map and enum fields of cached and widget models, starting values handed to
 * createMutableState, cache storages, WebDAV client pieces, and a proxy that binds a native
 * library interface through JNA. Every branch runs inside one try block, so any Throwable, checked
 * or not, leaves invoke unchanged and undeclared.
 */
package unnamed;

import com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter;
import com.sun.jna.Native;
import com.lantatro.streama.core.widget.model.ForwardVideoItem;
import com.lantatro.streama.core.widget.model.WidgetAction;
import com.lantatro.streama.core.widget.model.WidgetBelongTo;
import com.lantatro.streama.core.widget.model.WidgetCategoryEntry;
import com.lantatro.streama.core.widget.model.WidgetCategoryPage;
import com.lantatro.streama.core.widget.model.WidgetFilter;
import com.lantatro.streama.core.widget.model.WidgetSortOption;
import com.lantatro.streama.feature.trakt.cache.TraktPlaybackCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistCacheDto;
import com.lantatro.streama.feature.trakt.cache.TraktWatchlistItemCacheDto;
import com.lantatro.streama.feature.trakt.data.dto.TraktImagesDto;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;

import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.xml.parsers.DocumentBuilderFactory;

public final class ProviderFactory2 implements ClickAction {
    /**
     * Selects the branch of invoke and is fixed at construction.
     */
    public final int kind;

    public ProviderFactory2(int kindId) {
        this.kind = kindId;
    }

    public ProviderFactory2(WebDavClient client, int kindId) {
        this(kindId);
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    // Reading the Companion static field makes the JVM initialize the owning model
                    // class before the serializer is built.
                    TraktImagesDto.Companion companion = TraktImagesDto.Companion;
                    // Kinds 0, 24 and 29 all return a list serializer of strings, and kinds 5 and
                    // 6 build the same watchlist item list serializer.
                    return new ListSerializer(StringSerializer.INSTANCE, 0);
                case 1:
                    TraktPlaybackCacheDto.Companion companion2 = TraktPlaybackCacheDto.Companion;
                    MediaType6[] values = MediaType6.values();
                    values.getClass();
                    // values() returns the constants in declaration order, and the serializer
                    // receives them together with the fully qualified serial name.
                    return new EnumSerializer("com.lantatro.streama.feature.trakt.presentation.playback.TraktPlaybackMediaType", values);
                case 2:
                    // Kinds 2, 3, 4, 16, 17, 18 and 19 pass these starting values to
                    // createMutableState: the All filter, false, null, LOCAL, null, false and
                    // null.
                    return PlayerHelpers.createMutableState(TraktWatchlistFilter.All);
                case 3:
                    return PlayerHelpers.createMutableState(Boolean.FALSE);
                case 4:
                    return PlayerHelpers.createMutableState(null);
                case 5:
                    TraktWatchlistCacheDto.Companion companion3 = TraktWatchlistCacheDto.Companion;
                    return new ListSerializer(TraktWatchlistItemCacheDto.$serializer.INSTANCE, 0);
                case 6:
                    TraktWatchlistCacheDto.Companion companion4 = TraktWatchlistCacheDto.Companion;
                    return new ListSerializer(TraktWatchlistItemCacheDto.$serializer.INSTANCE, 0);
                case 7:
                    TraktWatchlistFilter[] values2 = TraktWatchlistFilter.values();
                    values2.getClass();
                    return new EnumSerializer("com.lantatro.streama.feature.trakt.presentation.screen.TraktWatchlistFilter", values2);
                case 8:
                    TraktWatchlistItemCacheDto.Companion companion5 = TraktWatchlistItemCacheDto.Companion;
                    return TraktWatchlistFilter.Companion.serializer();
                case 9:
                    // Returns the shared Boolean.TRUE constant rather than building anything.
                    return Boolean.TRUE;
                case 10:
                    return new NoopSerializer();
                case 11:
                    String property;
                    // The system property is read while holding the UiUtils class lock; when it is
                    // unset, the built-in default library name is used.
                    synchronized (UiUtils.class) {
                        property = System.getProperty("uniffi.component.uniffi_streama_core.libraryOverride");
                        if (property == null) {
                            property = "uniffi_streama_core";
                        }
                    }
                    Logger logger = Native.a;
                    Map optionsMap = Collections.EMPTY_MAP;
                    Class interfaceType = StreamaCoreLibrary.class;
                    // The interface must extend JnaLibrary; otherwise an IllegalArgumentException
                    // names both the interface and the resolved library.
                    if (!JnaLibrary.class.isAssignableFrom(interfaceType)) {
                        throw new IllegalArgumentException("Interface (" + StreamaCoreLibrary.class.getSimpleName() + ") of library=" + property + " does not extend " + JnaLibrary.class.getSimpleName());
                    }
                    LibraryInvocationHandler handler = new LibraryInvocationHandler(property);
                    ClassLoader loader = StreamaCoreLibrary.class.getClassLoader();
                    Class[] interfaces = {StreamaCoreLibrary.class};
                    Class<StreamaCoreLibrary> cls = StreamaCoreLibrary.class;
                    // Calls on the returned object go through a dynamic proxy whose
                    // LibraryInvocationHandler is bound to the resolved library name; Native.b
                    // receives the interface, the empty options and the proxy before the cast
                    // proxy is returned.
                    Object newProxyInstance = Proxy.newProxyInstance(loader, interfaces, handler);
                    Native.b(cls, optionsMap, newProxyInstance);
                    return StreamaCoreLibrary.class.cast(newProxyInstance);
                case 12:
                    // Kinds 12 to 15 delegate to ktor cache storage factories, and kinds 20 to 22
                    // delegate to WebDavClient factory methods.
                    return UnlimitedCacheStorage.c();
                case 13:
                    return UnlimitedCacheStorage.b();
                case 14:
                    return UnlimitedStorage.b();
                case 15:
                    return UnlimitedStorage.a();
                case 16:
                    return PlayerHelpers.createMutableState(StorageType.LOCAL);
                case 17:
                    return PlayerHelpers.createMutableState(null);
                case 18:
                    return PlayerHelpers.createMutableState(Boolean.FALSE);
                case 19:
                    return PlayerHelpers.createMutableState(null);
                case 20:
                    return WebDavClient.newDocumentBuilderFactory();
                case 21:
                    return WebDavClient.newClient();
                case 22:
                    return WebDavClient.newTrustAllClient();
                case 23:
                    WidgetAction.Companion companion8 = WidgetAction.Companion;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Kinds 23 and 25 return a map serializer with string keys and string values.
                    return new MapSerializer(stringSerializer, stringSerializer, 1);
                case 24:
                    WidgetBelongTo.Companion companion9 = WidgetBelongTo.Companion;
                    return new ListSerializer(StringSerializer.INSTANCE, 0);
                case 25:
                    WidgetCategoryEntry.Companion companion10 = WidgetCategoryEntry.Companion;
                    StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                    return new MapSerializer(stringSerializer2, stringSerializer2, 1);
                case 26:
                    WidgetCategoryPage.Companion companion11 = WidgetCategoryPage.Companion;
                    // Kinds 26 to 28 give list serializers for a category page's items, filters
                    // and sort options.
                    return new ListSerializer(ForwardVideoItem.$serializer.INSTANCE, 0);
                case 27:
                    WidgetCategoryPage.Companion companion12 = WidgetCategoryPage.Companion;
                    return new ListSerializer(WidgetFilter.$serializer.INSTANCE, 0);
                case 28:
                    WidgetCategoryPage.Companion companion13 = WidgetCategoryPage.Companion;
                    return new ListSerializer(WidgetSortOption.$serializer.INSTANCE, 0);
                default:
                    WidgetFilter.Companion companion14 = WidgetFilter.Companion;
                    return new ListSerializer(StringSerializer.INSTANCE, 0);
            }
        } catch (Throwable th) {
            // rethrow itself always throws, so this throw is never reached; writing the call as a
            // throw only lets the compiler see that this path ends.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
