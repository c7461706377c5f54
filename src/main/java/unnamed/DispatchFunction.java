/*
 * Implements one Function1 whose kind, fixed in the constructor, picks one of 29 numbered
 * one-argument operations or a default. The operations are unrelated: flag changes on a JSON
 * configuration object, hex, interval and map-entry formatting, PlayerState2 copies, rebuilding a
 * navigation back stack from saved strings, listener and modifier callbacks, entity id reads,
 * offline database queries and HTTP engine delegates. invoke casts its argument to the type the
 * chosen case expects, so each caller must pair a kind with matching input or get a
 * ClassCastException. The only state is the immutable kind, and any throwable raised inside a case
 * leaves invoke unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import com.lantatro.streama.core.database.entity.DownloadTaskEntity;
import com.lantatro.streama.core.database.entity.OfflineMediaEntity;
import com.lantatro.streama.navigation.StreamaRoute$Detail;
import com.lantatro.streama.navigation.StreamaRoute$Main;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import top.yukonga.miuix.kmp.basic.NavigationRailState;
import top.yukonga.miuix.kmp.basic.NumberPickerKt;
import top.yukonga.miuix.kmp.nav.core.NavBackStackKt;
import top.yukonga.miuix.kmp.nav.gesture.NavSwipeDismissKt;
import top.yukonga.miuix.kmp.nav.gesture.NavigationEventFlowAdapter;
import top.yukonga.miuix.kmp.nav.state.NavEntryViewModelKt;
import top.yukonga.miuix.kmp.nav.transition.NavGesture;
import top.yukonga.miuix.kmp.utils.MiuixPopupUtils;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke on every call; values 0 to 28 have their own case and every
     * other int, including negatives, falls to the default.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Reads kind once and switches on it, so one instance always performs the same operation; each
     * case returns either a computed value or UnitValue.INSTANCE when it only has side effects.
     */
    @Override
    public final Object invoke(Object input) {
        // Everything sits inside one try so that checked exceptions from the delegated calls can
        // escape through sneakyThrow without invoke declaring them.
        try {
            int kind = this.kind;
            Long nullValue = null;
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (kind) {
                // Cases 0, 10 to 12, 16 to 18, 22, 28 and the default only cast the input and
                // forward it to a single static call, returning whatever that call returns.
                case 0:
                    return MiuixPopupUtils.Companion.u((Integer) input);
                case 1:
                    {
                        JsonEncoderState jsonState = (JsonEncoderState) input;
                        // The getClass() calls throughout invoke exist only to throw
                        // NullPointerException on a null input before any field is read or
                        // written.
                        jsonState.getClass();
                        // Mutates the passed object in place and returns nothing useful; cases 14
                        // and 15 below set a subset of these flags on the same type.
                        jsonState.ignoreUnknownKeys = true;
                        jsonState.isLenient = true;
                        jsonState.explicitNulls = false;
                        jsonState.coerceInputValues = true;
                        return unitValue;
                    }
                case 2:
                    // Masking with 0xff turns the signed byte into 0 to 255 before formatting, so
                    // byte -1 gives "ff" and byte 10 gives "0a" rather than a negative number.
                    return String.format("%02x",
                            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)}, 1));
                case 3:
                    {
                        // Cases 3 to 7 all return the result of PlayerState2.copy on the input and
                        // differ only in their arguments; case 4 matches case 5 except for the
                        // string argument, case 6 passes true where the others pass false, and
                        // case 7 passes EmptyList.INSTANCE.
                        PlayerState2 playerState = (PlayerState2) input;
                        playerState.getClass();
                        return PlayerState2.copy(playerState, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                                0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                                null, 0.0F, 0L, -2305, 3);
                    }
                case 4:
                    {
                        PlayerState2 playerState = (PlayerState2) input;
                        playerState.getClass();
                        return PlayerState2.copy(playerState, null, 0, null, 0L, 0L, 0L, false, false, false, false,
                                "\u786c\u4ef6\u89e3\u7801\u4e0d\u53ef\u7528", 0, 0, 0.0, 0.0, 0.0, null, null, null,
                                null, 0L, 0.0, null, null, null, 0L, null, null, null, null, null, 0.0F, 0L, -2049, 3);
                    }
                case 5:
                    {
                        PlayerState2 playerState = (PlayerState2) input;
                        playerState.getClass();
                        return PlayerState2.copy(playerState, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                                0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                                null, 0.0F, 0L, -2049, 3);
                    }
                case 6:
                    {
                        PlayerState2 playerState = (PlayerState2) input;
                        playerState.getClass();
                        return PlayerState2.copy(playerState, null, 0, null, 0L, 0L, 0L, false, false, false, true, null, 0, 0, 0.0, 0.0,
                                0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null,
                                null, 0.0F, 0L, -513, 3);
                    }
                case 7:
                    {
                        PlayerState2 playerState = (PlayerState2) input;
                        playerState.getClass();
                        return PlayerState2.copy(playerState, null, 0, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0,
                                0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, EmptyList.INSTANCE, null, null, null,
                                null, 0.0F, 0L, -1744830465, 3);
                    }
                case 8:
                    {
                        Map.Entry entry = (Map.Entry) input;
                        entry.getClass();
                        Object key = entry.getKey();
                        // Only the value has its commas escaped with a backslash, the key is
                        // written as is, so key "a" with value "x,y" yields "a: x\,y".
                        String text = StringsKt.replace((String) entry.getValue(), ",", "\\,", false);
                        return key + ": " + text;
                    }
                case 9:
                    {
                        HalfOpenRange range = (HalfOpenRange) input;
                        // Produces the half-open interval text, for example start 2 and end 5 give
                        // "[2, 5)".
                        return StringFormat.concat("[", range.start, ", ", range.end, ")");
                    }
                case 10:
                    return NavBackStackKt.c((JsonEncoderState) input);
                case 11:
                    return NavEntryViewModelKt.c((ViewModelExtras) input);
                case 12:
                    return NavSwipeDismissKt.b((NavGesture) input);
                case 13:
                    {
                        // Each list element is one saved route string; elements that cannot be
                        // turned into a route are dropped instead of failing the whole restore.
                        List list = (List) input;
                        list.getClass();
                        // Filled only once, at the end, after the final route order has been
                        // decided.
                        BackStackEntry routeStack = new BackStackEntry();
                        JsonFormat jsonFormat = DetailRouteMapper.ROUTE_MAPPER;
                        Iterable iterable = (Iterable) list;
                        ArrayList parsedRoutes = new ArrayList<>();
                        for (String text : (Iterable<String>) iterable) {
                            JsonCodec codec = DetailRouteMapper.ROUTE_MAPPER;
                            Object serialized;
                            // Any throwable from decoding is caught and stored as ResultFailure,
                            // which is then turned into null, so a bad string moves on to the
                            // fallback below.
                            try {
                                codec.getClass();
                                serialized = (SerializableNavKey) codec.decodeFromString((KSerializer) SerializableNavKey.Companion.serializer(), text);
                            } catch (Throwable error) {
                                serialized = new ResultFailure(error);
                            }
                            if (serialized instanceof ResultFailure) {
                                serialized = null;
                            }
                            SerializableNavKey route = (SerializableNavKey) serialized;
                            if (route == null) {
                                // Fall back to reading a legacy detail route by its raw JSON fields
                                Object fallback;
                                try {
                                    // toJsonObject throws if the text is not a JSON object; the
                                    // catch below turns that, and any other parse error, into a
                                    // skipped entry.
                                    JsonObject root = JsonLinkHelper.toJsonObject(codec.parseToJsonElement(text));
                                    JsonElement typeNode = (JsonElement) root.get("route");
                                    if (typeNode == null) {
                                        typeNode = (JsonElement) root.get("type");
                                    }
                                    // The "route" key is checked first and "type" only when
                                    // "route" is absent; case 15 sets "route" as a class
                                    // discriminator name as well.
                                    if (SharedHelpers.areEqual(typeNode != null ? JsonLinkHelper.toJsonPrimitive(typeNode).a() : null, "detail")) {
                                        JsonElement mediaNode = (JsonElement) root.get("mediaId");
                                        // A missing mediaId, or a null value from its primitive,
                                        // yields no route, so an entry of type detail without a
                                        // media id is skipped.
                                        if (mediaNode != null) {
                                            String mediaId = JsonLinkHelper.toJsonPrimitive(mediaNode).a();
                                            if (mediaId != null) {
                                                JsonElement serverNode = (JsonElement) root.get("serverId");
                                                // serverId is optional: an absent key or a JSON null
                                                // both give null, while any other value is read
                                                // through its primitive.
                                                String serverId = serverNode != null && !(serverNode instanceof JsonNull) ? JsonLinkHelper.toJsonPrimitive(serverNode).a()
                                                        : null;
                                                fallback = new StreamaRoute$Detail(mediaId, serverId, null);
                                            } else {
                                                fallback = null;
                                            }
                                        } else {
                                            fallback = null;
                                        }
                                    } else {
                                        fallback = null;
                                    }
                                } catch (Throwable error) {
                                    fallback = new ResultFailure(error);
                                }
                                // Fallback failures are dropped the same way as decode failures,
                                // so every unusable string ends as null here.
                                if (fallback instanceof ResultFailure) {
                                    fallback = null;
                                }
                                route = (SerializableNavKey) fallback;
                            }
                            // Null routes are skipped, so the parsed list keeps only the usable
                            // entries in their original order.
                            if (route != null) {
                                parsedRoutes.add(route);
                            }
                        }
                        ArrayList finalRoutes = new ArrayList<>();
                        // Guarantees the main route sits at the bottom of the stack: no usable
                        // entries gives just the main route, and ["bad", detail] gives [main,
                        // detail]. A main route later in the list is kept as is.
                        if (parsedRoutes.isEmpty()) {
                            finalRoutes.add(StreamaRoute$Main.INSTANCE);
                        } else {
                            if (!(CollectionsKt.first(parsedRoutes) instanceof StreamaRoute$Main)) {
                                finalRoutes.add(StreamaRoute$Main.INSTANCE);
                            }
                            finalRoutes.addAll(parsedRoutes);
                        }
                        routeStack.addAll(finalRoutes);
                        return routeStack;
                    }
                case 14:
                    {
                        JsonEncoderState jsonState = (JsonEncoderState) input;
                        jsonState.getClass();
                        // Unlike case 1, only ignoreUnknownKeys is changed; the other flags on the
                        // object keep whatever values they had.
                        jsonState.ignoreUnknownKeys = true;
                        return unitValue;
                    }
                case 15:
                    {
                        JsonEncoderState jsonState = (JsonEncoderState) input;
                        jsonState.getClass();
                        jsonState.ignoreUnknownKeys = true;
                        // Adds the discriminator name to the single flag that case 14 sets.
                        jsonState.classDiscriminator = "route";
                        return unitValue;
                    }
                case 16:
                    return NavigationEventFlowAdapter.b((Long) input);
                case 17:
                    return NavigationEventFlowAdapter.a((Long) input);
                case 18:
                    return NavigationRailState.a((Integer) input);
                case 19:
                    {
                        DeferredAction action = ((ListenerSlot) input).listener;
                        // A slot without a listener is a no-op that still returns the unit value.
                        if (action != null) {
                            action.invoke();
                        }
                        return unitValue;
                    }
                case 20:
                    {
                        LayoutModifier modifier = (LayoutModifier) input;
                        ComposeLocals composeLocals = modifier.locals;
                        try {
                            // Invalidates only when attached; on a throwable the error is first
                            // passed to the modifier's locals handler.
                            if (modifier.isAttached()) {
                                modifier.invalidate(true);
                            }
                            return unitValue;
                        } catch (Throwable error) {
                            composeLocals.handleException(error);
                            throw null;
                        }
                    }
                case 21:
                    {
                        ActionHandle holder = ((LayoutModifier) input).actionHandle;
                        // Releases the handle only when one is set; it must be an ActionHolder or
                        // the cast fails.
                        if (holder != null) {
                            ((ActionHolder) holder).release();
                        }
                        return unitValue;
                    }
                case 22:
                    return NumberPickerKt.e((Integer) input);
                case 23:
                    {
                        AttachedNodeModifier modifier = (AttachedNodeModifier) input;
                        // Notifies the node only when isCancelled() reports true; otherwise
                        // nothing happens.
                        if (modifier.isCancelled()) {
                            modifier.node.onObservedReadsChanged();
                        }
                        return unitValue;
                    }
                case 24:
                    {
                        OfflineMediaEntity entity = (OfflineMediaEntity) input;
                        entity.getClass();
                        // Cases 24 and 25 read the id of an offline-media or download-task row; a
                        // null row throws before the read.
                        return entity.id;
                    }
                case 25:
                    {
                        DownloadTaskEntity entity = (DownloadTaskEntity) input;
                        entity.getClass();
                        return entity.id;
                    }
                case 26:
                    {
                        SQLiteConnection database = (SQLiteConnection) input;
                        // Cases 26 and 27 hand the open connection straight to OfflineDao and
                        // return its result unchanged.
                        database.getClass();
                        // Rows come out newest download first (the query moved to OfflineDao).
                        return OfflineDao.readAll(database);
                    }
                case 27:
                    {
                        SQLiteConnection database = (SQLiteConnection) input;
                        database.getClass();
                        // null for an empty library (the query moved to OfflineDao).
                        return OfflineDao.readTotalSize(database);
                    }
                case 28:
                    return OkHttpConfig.c((OkHttpClientBuilder) input);
                // Reached by every kind not matched above, not just 29, so a wrong kind also lands
                // here and most likely fails the cast.
                default:
                    return OkHttpEngine.S((HttpClient3) input);
            }
        } catch (Throwable undeclared) {
            // The throw keyword lets the catch block end without a return value, since sneakyThrow
            // never returns normally.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Because T is erased, the cast does not check anything and the original throwable, checked or
     * not, propagates unchanged to the caller.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
