/*
 * One suspending-lambda class holds three unrelated coroutine bodies, chosen by classId. Variant 0
 * downloads through a MediaRepository's WebDAV client, variant 1 reads a danmaku segment's
 * comments through DanmakuApiClient, and variant 2 fires a click action once when its gating flags
 * allow. Every constructor stores its arguments in the same five generic fields, so what a field
 * means depends on classId. create builds a fresh instance of the same variant from those fields,
 * and invoke runs that copy's invokeSuspend with the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import com.lantatro.streama.feature.danmaku.data.dto.CommentResponse;
import com.lantatro.streama.feature.danmaku.data.dto.DanmakuSegmentItem;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DanmakuFetchRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend; each constructor fixes it to 0, 1 or
     * 2.
     */
    public final int classId;
    /**
     * Holds the buvid in variant 1, the remote path in variant 0 and the fired-state MutableState
     * in variant 2.
     */
    public final Object buvid;
    /**
     * Used as the session-header flag in variant 1, the WebDAV client flag in variant 0 and the
     * enabled gate in variant 2.
     */
    public final boolean includeSessionHeader;
    /**
     * Holds the segment item, the WebDAV config or the click action, depending on the variant.
     */
    public final Object item;
    /**
     * Holds the server URL, the WebDAV password or the ready-state MutableState, depending on the
     * variant.
     */
    public final Object serverUrl;
    /**
     * Holds a DanmakuApiClient, MediaRepository or HomeUiState, which invokeSuspend casts back
     * according to classId.
     */
    public final Object owner;

    public DanmakuFetchRoutine(DanmakuApiClient apiClient, String serverUrl, String buvid, boolean includeSessionHeader, DanmakuSegmentItem item, Continuation continuation) {
        // Arity 2 matches Function2: the scope receiver and the completion.
        super(2, continuation);
        this.classId = 1;
        this.owner = apiClient;
        this.serverUrl = serverUrl;
        this.buvid = buvid;
        this.includeSessionHeader = includeSessionHeader;
        this.item = item;
    }

    public DanmakuFetchRoutine(HomeUiState uiState, boolean enabled, ClickAction action, MutableState readyState, MutableState firedState, Continuation continuation) {
        super(2, continuation);
        this.classId = 2;
        this.owner = uiState;
        this.includeSessionHeader = enabled;
        this.item = action;
        this.serverUrl = readyState;
        this.buvid = firedState;
    }

    public DanmakuFetchRoutine(MediaRepository repository, BackupWebdavConfig config, String password, String remotePath, boolean clientFlag, Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.owner = repository;
        this.item = config;
        this.serverUrl = password;
        this.buvid = remotePath;
        this.includeSessionHeader = clientFlag;
    }

    /**
     * Each case casts the fields back to the types its constructor took, in the same order, so the
     * copy gets the same field layout. The value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object item = this.item;
        Object buvid = this.buvid;
        Object serverUrl = this.serverUrl;
        boolean includeSessionHeader = this.includeSessionHeader;
        Object owner = this.owner;
        switch (this.classId) {
            case 0:
                return new DanmakuFetchRoutine(
                        (MediaRepository)
                                owner,
                        (BackupWebdavConfig)
                                item,
                        (String)
                                serverUrl,
                        (String)
                                buvid,
                        includeSessionHeader,
                        continuation);
            case 1:
                return new DanmakuFetchRoutine(
                        (DanmakuApiClient)
                                owner,
                        (String)
                                serverUrl,
                        (String)
                                buvid,
                        includeSessionHeader,
                        (DanmakuSegmentItem)
                                item,
                        continuation);
            default:
                return new DanmakuFetchRoutine(
                        (HomeUiState)
                                owner,
                        includeSessionHeader,
                        (ClickAction)
                                item,
                        (MutableState)
                                serverUrl,
                        (MutableState)
                                buvid,
                        continuation);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int num = this.classId;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Variants 0 and 1 return whatever invokeSuspend returns, the download or comment result.
        // Variant 2 discards that result and always returns unit.
        switch (num) {
            case 0:
            case 1:
                Object hit =
                        ((DanmakuFetchRoutine) create(coroutineScope, continuation))
                                .invokeSuspend(unit);
                return hit;
            default:
                ((DanmakuFetchRoutine) create(coroutineScope, continuation))
                        .invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String body = "";
            boolean includeSessionHeader = this.includeSessionHeader;
            Object item = this.item;
            Object owner = this.owner;
            Object buvid = this.buvid;
            switch (this.classId) {
                case 0: {
                    ConverterUtils.rethrowIfFailed(result);
                    // The download (20 MiB cap, errors made readable) is WebDavClient.download.
                    return ((MediaRepository) owner).webDavClient.download((BackupWebdavConfig) item, (String) this.serverUrl, (String) buvid, includeSessionHeader);
                }
                case 1: {
                    ConverterUtils.rethrowIfFailed(result);
                    DanmakuApiClient apiClient = (DanmakuApiClient) owner;
                    // The request lives in DanmakuApiClient; null on a failed status.
                    return apiClient.readSegmentComment((String) this.serverUrl, (String) buvid, includeSessionHeader, (DanmakuSegmentItem) item);
                }
                default: {
                    ConverterUtils.rethrowIfFailed(result);
                    // In variant 2, serverUrl holds the ready flag and buvid holds the fired flag,
                    // both Boolean MutableStates.
                    boolean ready = ((Boolean) ((MutableState) this.serverUrl).getValue())
                            .booleanValue();
                    HomeUiState uiState =
                            ((HomeUiState) owner);
                    boolean loading = uiState.isLoading;
                    MutableState mutableState =
                            (MutableState) buvid;
                    boolean fired = ((Boolean) mutableState.getValue())
                            .booleanValue();
                    // All four conditions must hold. For example, ready true, loading false, fired
                    // false and enabled true fires the action; if any one is flipped, nothing
                    // happens and unit is still returned.
                    if (ready
                            && !loading
                            && !fired
                            && includeSessionHeader) {
                        // Fired is set before the action runs, so a later run that sees the same
                        // state skips it; the action fires again only if the state is set back to
                        // false.
                        mutableState.setValue(Boolean.TRUE);
                        ((ClickAction) item)
                                .invoke();
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Any Throwable, checked ones included, is rethrown unchanged and unwrapped.
            throw sneakyThrow(error);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
