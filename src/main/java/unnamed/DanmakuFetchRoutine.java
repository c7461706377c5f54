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

/**
 * One routine type for three jobs, chosen by classId. Case 0 downloads a WebDAV backup, case 1
 * posts a danmaku segment request, and case 2 fires a click action once. Field names follow case
 * 1, and the constructors map other arguments onto them.
 */
public final class DanmakuFetchRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final Object buvid;
    public final boolean includeSessionHeader;
    public final Object item;
    public final Object serverUrl;
    public final Object owner;

    public DanmakuFetchRoutine(DanmakuApiClient apiClient, String serverUrl, String buvid, boolean includeSessionHeader, DanmakuSegmentItem item, Continuation continuation) {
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

    /**
     * Case 0: serverUrl holds the password, buvid the remote path, item the config, and
     * includeSessionHeader the client flag.
     */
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
     * Builds a fresh routine with the same captured values for a new continuation. The casts must
     * match the constructor used for this classId.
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
        switch (num) {
            case 0:
            case 1:
                Object hit =
                        ((DanmakuFetchRoutine) create(coroutineScope, continuation))
                                .invokeSuspend(unit);
                return hit;
            // Case 2 always returns unit, whatever the routine produced.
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
                    AnimationUtils.rethrowIfFailed(result);
                    WebDavClient webDavClient = ((MediaRepository) owner).webDavClient;
                    BackupWebdavConfig backupWebdavConfig = (BackupWebdavConfig) item;
                    String baseUrl = backupWebdavConfig.serverUrl;
                    String username = backupWebdavConfig.username;
                    String password = (String) this.serverUrl;
                    String remotePath = (String) buvid;
                    webDavClient.getClass();
                    password.getClass();
                    Object outcome;
                    try {
                        RequestBuilder requestBuilder =
                                WebDavClient.buildAuthRequest(
                                                WebDavClient.buildUrl(
                                                        baseUrl, WebDavClient.splitPath(remotePath), false),
                                                username,
                                                password);
                        requestBuilder.get();
                        Request request = requestBuilder.build();
                        OkHttpClient client =
                                webDavClient.getClient(includeSessionHeader);
                        client.getClass();
                        HttpResponse2 response = new Call(client, request, false).execute();
                        try {
                            if (!response.isSuccessful()) {
                                throw WebDavClient.httpError(
                                        response.code, "下载备份");
                            }
                            HttpResponseBody responseBody = response.body;
                            if (responseBody == null) {
                                throw new Exception("下载内容为空");
                            }
                            // The cap is 20971520 bytes, which is 20 × 1024 × 1024 = 20 MiB. This
                            // first check rejects a body whose declared length is already too
                            // large.
                            if (responseBody.contentLength() > 20971520) {
                                throw new Exception("备份文件过大，无法恢复");
                            }
                            okio.BufferedSource bufferedSource = responseBody.source();
                            // Asks for one byte past the cap. If the buffer then holds more than
                            // 20971520 bytes, the body is larger than a restore allows, whatever
                            // length was declared.
                            bufferedSource.request(20971521L);
                            if (bufferedSource.getBuffer().size() > 20971520) {
                                throw new Exception("备份文件过大，无法恢复");
                            }
                            outcome = bufferedSource.readByteArray();
                            // A failure while closing replaces the bytes already read, so the
                            // download counts as failed.
                            try {
                                response.close();
                            } catch (Throwable closeError) {
                                outcome =
                                        new ResultFailure(closeError);
                            }
                        } catch (Throwable readError) {
                            try {
                                throw readError;
                            } catch (Throwable rethrown) {
                                // The response is closed with the read error attached as
                                // suppressed. The error then goes to the outer catch and becomes a
                                // failure result.
                                SettingsUiUtils.closeWithSuppressed(response, readError);
                                throw rethrown;
                            }
                        }
                    } catch (Throwable requestError) {
                        outcome =
                                new ResultFailure(requestError);
                    }
                    Throwable failure = LoadResult.exceptionOrNull(outcome);
                    if (failure != null) {
                        try {
                            // SSLException, SocketTimeoutException and UnknownHostException are
                            // all IOExceptions. They must be tested before the IOException branch,
                            // or they would get the generic network message. Types not listed pass
                            // through unchanged.
                            if (failure instanceof SSLException) {
                                failure =
                                        new Exception(
                                                "SSL/TLS 连接失败：" + (failure.getMessage() != null ? failure.getMessage() : ""), failure);
                            } else if (failure instanceof SocketTimeoutException) {
                                failure =
                                        new Exception(
                                                "连接超时，请检查网络或服务器地址", failure);
                            } else if (failure instanceof UnknownHostException) {
                                failure =
                                        new Exception(
                                                "无法解析服务器地址：" + (failure.getMessage() != null ? failure.getMessage() : ""), failure);
                            } else if (failure instanceof IOException) {
                                failure =
                                        new Exception(
                                                "网络错误：" + (failure.getMessage() != null ? failure.getMessage() : ""), failure);
                            } else if (failure instanceof IllegalArgumentException) {
                                failure =
                                        new Exception(
                                                "服务器地址格式无效：" + (failure.getMessage() != null ? failure.getMessage() : ""), failure);
                            }
                            // Throwing and catching here turns the mapped error into a failure
                            // result. The result is then raised by the check below.
                            throw failure;
                        } catch (Throwable mapped) {
                            outcome = new ResultFailure(mapped);
                        }
                    }
                    AnimationUtils.rethrowIfFailed(outcome);
                    return outcome;
                }
                case 1: {
                    AnimationUtils.rethrowIfFailed(result);
                    DanmakuApiClient apiClient = (DanmakuApiClient) owner;
                    // The request lives in DanmakuApiClient; null on a failed status.
                    return apiClient.readSegmentComment((String) this.serverUrl, (String) buvid, includeSessionHeader, (DanmakuSegmentItem) item);
                }
                default: {
                    AnimationUtils.rethrowIfFailed(result);
                    boolean ready = ((Boolean) ((MutableState) this.serverUrl).getValue())
                            .booleanValue();
                    HomeUiState uiState =
                            ((HomeUiState) owner);
                    boolean loading = uiState.isLoading;
                    MutableState mutableState =
                            (MutableState) buvid;
                    boolean fired = ((Boolean) mutableState.getValue())
                            .booleanValue();
                    // Fires only when ready, not loading, not already fired, and
                    // includeSessionHeader is set.
                    if (ready
                            && !loading
                            && !fired
                            && includeSessionHeader) {
                        // The fired flag is set before the action runs, so a rerun of this routine
                        // cannot fire it a second time.
                        mutableState.setValue(Boolean.TRUE);
                        ((ClickAction) item)
                                .invoke();
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
