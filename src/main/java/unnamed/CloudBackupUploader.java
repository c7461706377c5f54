/*
 * Coroutine body that passes one backup upload to the repository's WebDAV client, with every
 * upload parameter held as a final field. create copies those fields into a new instance bound to
 * the given continuation. invoke builds that instance and runs its invokeSuspend once with the
 * unit value. invokeSuspend rethrows any failure carried by its result, then makes a single upload
 * call, so the block finishes in one resumption and returns the unit value.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// 上传 WebDAV 备份，并按需清理旧备份。
public final class CloudBackupUploader extends SuspendLambda implements SuspendFunction2 {
    public final MediaRepository repository;
    public final BackupWebdavConfig config;
    public final String remoteDir;
    public final String backupName;
    public final boolean useTls;
    public final String serverUrl;
    public final byte[] payload;
    public final String localName;
    public final String remoteName;

    // 创建上传任务。
    public CloudBackupUploader(MediaRepository repository, BackupWebdavConfig backupWebdavConfig, String str, String str2, boolean z, String str3, byte[] bArr, String str4, String str5, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.repository = repository;
        this.config = backupWebdavConfig;
        this.remoteDir = str;
        this.backupName = str2;
        this.useTls = z;
        this.serverUrl = str3;
        this.payload = bArr;
        this.localName = str4;
        this.remoteName = str5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored and only the continuation differs, so the copy refers to
        // the same settings and the same payload array as this instance.
        return new CloudBackupUploader(this.repository, this.config, this.remoteDir, this.backupName, this.useTls, this.serverUrl, this.payload, this.localName, this.remoteName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs on the fresh copy from create, not on this instance.
        CloudBackupUploader uploader = (CloudBackupUploader)this.create((CoroutineScope)obj, (Continuation)obj2);
        UnitValue unit = UnitValue.INSTANCE;
        uploader.invokeSuspend(unit);
        return unit;
    }

    // 创建目录、上传备份，并按配置清理旧备份。
    @Override
    public final Object invokeSuspend(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        // This must come first: if the resumed result carries a failure, it is thrown here and no
        // upload starts.
        ConverterUtils.rethrowIfFailed(object);
        // The body (folders, PUT, cleanup of this device's older backups) is WebDavClient.upload.
        this.repository.webDavClient.upload(this.config, this.remoteDir, this.backupName, this.useTls, this.serverUrl, this.payload, this.localName, this.remoteName);
        return unit;
    }
}
