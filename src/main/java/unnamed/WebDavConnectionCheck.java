package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Coroutine body with two variants chosen by caseId. With 0 it lists backups and returns the
 * result. With any other value it creates the folders, lists them, and turns failures into
 * readable messages.
 */
public final class WebDavConnectionCheck extends SuspendLambda implements SuspendFunction2 {
    public final int caseId;
    public final MediaRepository repository;
    public final BackupWebdavConfig serverConfig;
    public final String path;
    public final boolean useCache;

    public WebDavConnectionCheck(MediaRepository mediaRepository, BackupWebdavConfig webdavConfig, String path, boolean useCache, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.repository = mediaRepository;
        this.serverConfig = webdavConfig;
        this.path = path;
        this.useCache = useCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every field into a fresh instance bound to the new continuation, and any caseId
        // other than 0 becomes 1.
        switch (this.caseId) {
            case 0:
                return new WebDavConnectionCheck(this.repository, this.serverConfig, this.path, this.useCache, continuation, 0);
            default:
                return new WebDavConnectionCheck(this.repository, this.serverConfig, this.path, this.useCache, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseId) {
            case 0:
                // Case 0 returns the listing, while the other variant discards its result and
                // always answers Unit.
                return ((WebDavConnectionCheck) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                ((WebDavConnectionCheck) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseId = this.caseId;
        BackupWebdavConfig config = this.serverConfig;
        MediaRepository repo = this.repository;
        switch (caseId) {
            case 0: {
                WebDavClient webdavClient = repo.webDavClient;
                String serverUrl = config.serverUrl;
                String username = config.username;
                String backupPath = config.backupPath;
                String path = this.path;
                // Rethrows if the resumed value is a failure, before any network call is made.
                ResultKt.throwOnFailure(obj);
                Object backups = webdavClient.listBackups(serverUrl, username, path, backupPath, this.useCache);
                ResultKt.throwOnFailure(backups);
                return backups;
            }
            default: {
                Object failure;
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                WebDavClient client = repo.webDavClient;
                String serverUrl = config.serverUrl;
                String username = config.username;
                String backupPath = config.backupPath;
                boolean useCache = this.useCache;
                // These getClass() calls only force a NullPointerException when client or path is
                // null.
                client.getClass();
                String path = this.path;
                path.getClass();
                try {
                    // Folders are created before the listing, and a throw in either step is caught
                    // and held as a Failure instead of escaping.
                    Object createFolders = client.createFolders(serverUrl, username, path, backupPath, useCache);
                    ResultKt.throwOnFailure(createFolders);
                    Object listBackups = client.listBackups(serverUrl, username, path, backupPath, useCache);
                    ResultKt.throwOnFailure(listBackups);
                    failure = unit;
                } catch (Throwable th) {
                    failure = new Failure(th);
                }
                Throwable error = Result.exceptionOrNull(failure);
                if (error != null) {
                    try {
                        // Branch order matters: SSLException, SocketTimeoutException and
                        // UnknownHostException are all IOException subclasses, so they must be
                        // tested before the general IOException case. A null message becomes an
                        // empty string, and any other error is rethrown unchanged.
                        throw error instanceof SSLException ? new Exception("SSL/TLS 连接失败：" + Objects.toString(error.getMessage(), ""), error) : error instanceof SocketTimeoutException ? new Exception("连接超时，请检查网络或服务器地址", error) : error instanceof UnknownHostException ? new Exception("无法解析服务器地址：" + Objects.toString(error.getMessage(), ""), error) : error instanceof IOException ? new Exception("网络错误：" + Objects.toString(error.getMessage(), ""), error) : error instanceof IllegalArgumentException ? new Exception("服务器地址格式无效：" + Objects.toString(error.getMessage(), ""), error) : error;
                    } catch (Throwable mapped) {
                        // Throwing and catching here only wraps the mapped exception as the new
                        // failure.
                        failure = new Failure(mapped);
                    }
                }
                // Throws the mapped error, or returns Unit when both steps succeeded.
                ResultKt.throwOnFailure(failure);
                return unit;
            }
        }
    }
}
