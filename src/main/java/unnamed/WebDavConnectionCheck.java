/*
 * Coroutine body that runs one of two WebDAV calls on a repository's client. caseId 0 returns the
 * file listing for a path; any other caseId runs the connection test and yields Unit. create
 * copies every captured argument into a new instance bound to the given continuation. invoke
 * builds that copy and runs its invokeSuspend, so the receiving instance's fields are only read.
 */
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

    /**
     * Any nonzero caseId becomes 1, which behaves the same, because invoke and invokeSuspend treat
     * every nonzero value alike.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
                // Case 0 hands invokeSuspend's result back to the caller; the other case discards
                // it and answers Unit.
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
        // throwOnFailure rethrows when the resumed value is a failed Result, so an earlier failure
        // reaches the caller before either WebDAV call runs.
        ResultKt.throwOnFailure(obj);
        switch (caseId) {
            case 0:
                // The listing is WebDavClient.listFiles.
                return repo.webDavClient.listFiles(config, this.path, this.useCache);
            default:
                // The check (folders, then listing, errors made readable) is
                // WebDavClient.testConnection.
                repo.webDavClient.testConnection(config, this.path, this.useCache);
                return Unit.INSTANCE;
        }
    }
}
