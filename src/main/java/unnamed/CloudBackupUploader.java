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
    /**
     * All inputs are captured in final fields so that create can build a fresh copy for each
     * invocation.
     */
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
        return new CloudBackupUploader(this.repository, this.config, this.remoteDir, this.backupName, this.useTls, this.serverUrl, this.payload, this.localName, this.remoteName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy runs invokeSuspend to completion in the caller. Unit is returned whatever
        // that call produced.
        CloudBackupUploader uploader = (CloudBackupUploader)this.create((CoroutineScope)obj, (Continuation)obj2);
        UnitValue unit = UnitValue.INSTANCE;
        uploader.invokeSuspend(unit);
        return unit;
    }

    // 创建目录、上传备份，并按配置清理旧备份。
    @Override
    public final Object invokeSuspend(Object object) {
        UnitValue unit = UnitValue.INSTANCE;
        // A failed resumption value is rethrown before any network work starts.
        ConverterUtils.rethrowIfFailed(object);
        MediaRepository repository = this.repository;
        WebDavClient webDavClient = repository.webDavClient;
        BackupWebdavConfig config = this.config;
        String backupPath = config.backupPath;
        String serverUrl = config.serverUrl;
        String username = config.username;
        // If folder creation fails, the error is thrown here, before the upload or any deletion.
        ConverterUtils.rethrowIfFailed(webDavClient.createFolders(serverUrl, username, this.remoteDir, this.backupName, this.useTls));
        WebDavClient uploadClient = repository.webDavClient;
        Object uploadResult;
        try {
            // The target path is taken from the serverUrl field, encoded, and resolved against the
            // config's serverUrl.
            HttpRequestBuilder builder = WebDavClient.authorizedRequest(WebDavClient.resolveUrl(serverUrl, WebDavClient.encodePath(this.serverUrl), false), username, this.remoteDir);
            Pattern mediaTypePattern = MediaTypeSyntax.pattern;
            // The whole payload is sent in one PUT request as application/octet-stream.
            builder.method("PUT", HttpBodyFactory.createDefault(HttpBody.Companion, this.payload, MediaTypeParser.parse("application/octet-stream"), 0, 6));
            HttpRequest request = builder.build();
            HttpClient httpClient = uploadClient.client(this.useTls);
            HttpResponse response = new HttpCall(httpClient, request, false).execute();
            // The response is closed on both the error path and the success path. A non-success
            // status becomes an httpError.
            try {
                if (!response.isSuccessful()) {
                    throw WebDavClient.httpError(response.code, "\u4e0a\u4f20\u5907\u4efd");
                }
            } catch (Throwable error) {
                Closeables.closeFinally(response, error);
                throw error;
            }
            response.close();
            uploadResult = unit;
        } catch (Throwable error) {
            uploadResult = new ResultFailure(error);
        }
        Throwable uploadError = ResultUtils.exceptionOrNull(uploadResult);
        if (uploadError != null) {
            // 把底层网络异常包装成可读的错误信息
            try {
                // SSLException, SocketTimeoutException and UnknownHostException are all
                // IOException subclasses. They must be tested before IOException, or they would
                // get the generic network message. Other throwables are rethrown unwrapped.
                if (uploadError instanceof SSLException) {
                    String message = uploadError.getMessage();
                    // A null exception message is replaced by an empty string, so the prefix is
                    // never followed by "null".
                    uploadError = new Exception("SSL/TLS \u8fde\u63a5\u5931\u8d25\uff1a".concat(message == null ? "" : message), uploadError);
                } else if (uploadError instanceof SocketTimeoutException) {
                    uploadError = new Exception("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u670d\u52a1\u5668\u5730\u5740", uploadError);
                } else if (uploadError instanceof UnknownHostException) {
                    String message = uploadError.getMessage();
                    uploadError = new Exception("\u65e0\u6cd5\u89e3\u6790\u670d\u52a1\u5668\u5730\u5740\uff1a".concat(message == null ? "" : message), uploadError);
                } else if (uploadError instanceof IOException) {
                    String message = uploadError.getMessage();
                    uploadError = new Exception("\u7f51\u7edc\u9519\u8bef\uff1a".concat(message == null ? "" : message), uploadError);
                } else if (uploadError instanceof IllegalArgumentException) {
                    String message = uploadError.getMessage();
                    uploadError = new Exception("\u670d\u52a1\u5668\u5730\u5740\u683c\u5f0f\u65e0\u6548\uff1a".concat(message == null ? "" : message), uploadError);
                }
                throw uploadError;
            } catch (Throwable mapped) {
                uploadResult = new ResultFailure(mapped);
            }
        }
        // A failed upload ends the task here, so old backups are deleted only after a successful
        // upload.
        ConverterUtils.rethrowIfFailed(uploadResult);
        if (config.onlyLatestBackup) {
            WebDavClient listClient = repository.webDavClient;
            Object backupList = listClient.listBackups(serverUrl, username, this.remoteDir, backupPath, this.useTls);
            // If listing fails, the list is null and cleanup is skipped silently. The upload still
            // counts as done.
            List list = (List)(backupList instanceof ResultFailure ? null : backupList);
            if (list != null) {
                // Listed names pass the isCurrentBackupFileName filter first, then the filter
                // built from localName and remoteName. Only the names that remain are deleted.
                SequenceWrapper names = new SequenceWrapper(list, 1);
                BackupFileFilter currentFilter = new BackupFileFilter(1, repository, MediaRepository.class, "isCurrentBackupFileName", "isCurrentBackupFileName(Ljava/lang/String;)Z", 0, 4);
                FilteredSequence filtered = new FilteredSequence(names, true, currentFilter);
                String localName = this.localName;
                String remoteName = this.remoteName;
                UserDataQuery ownerFilter = new UserDataQuery(localName, repository, remoteName);
                FilteredSequence filteredSequence3 = new FilteredSequence(filtered, true, ownerFilter);
                SequenceIterator iterator2 = new SequenceIterator(filteredSequence3);
                while (iterator2.hasNext()) {
                    String next = (String)iterator2.next();
                    // Trailing slashes are trimmed so the join has exactly one. For example,
                    // "/dav/" and "a.bak" give "/dav/a.bak".
                    String url = StringUtils.trimEnd(backupPath, '/') + "/" + next;
                    Object deleteResult;
                    try {
                        WebUrl resolved = WebDavClient.resolveUrl(serverUrl, WebDavClient.encodePath(url), false);
                        HttpRequestBuilder builder = WebDavClient.authorizedRequest(resolved, username, this.remoteDir);
                        builder.method("DELETE", HttpDefaults.emptyBody);
                        HttpRequest request = builder.build();
                        // The client is chosen by useTls, the same as for the upload.
                        HttpClient httpClient = uploadClient.client(this.useTls);
                        HttpResponse response = new HttpCall(httpClient, request, false).execute();
                        try {
                            if (!response.isSuccessful()) {
                                throw WebDavClient.httpError(response.code, "\u5220\u9664\u65e7\u5907\u4efd");
                            }
                        } catch (Throwable error) {
                            Closeables.closeFinally(response, error);
                            throw error;
                        }
                        response.close();
                        deleteResult = unit;
                    } catch (Throwable error) {
                        deleteResult = new ResultFailure(error);
                    }
                    Throwable deleteError = ResultUtils.exceptionOrNull(deleteResult);
                    if (deleteError != null) {
                        // 删除旧备份失败时只包装错误并忽略，继续处理下一个
                        try {
                            if (deleteError instanceof SSLException) {
                                String message = deleteError.getMessage();
                                deleteError = new Exception("SSL/TLS \u8fde\u63a5\u5931\u8d25\uff1a".concat(message == null ? "" : message), deleteError);
                            } else if (deleteError instanceof SocketTimeoutException) {
                                deleteError = new Exception("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u670d\u52a1\u5668\u5730\u5740", deleteError);
                            } else if (deleteError instanceof UnknownHostException) {
                                String message = deleteError.getMessage();
                                deleteError = new Exception("\u65e0\u6cd5\u89e3\u6790\u670d\u52a1\u5668\u5730\u5740\uff1a".concat(message == null ? "" : message), deleteError);
                            } else if (deleteError instanceof IOException) {
                                String message = deleteError.getMessage();
                                deleteError = new Exception("\u7f51\u7edc\u9519\u8bef\uff1a".concat(message == null ? "" : message), deleteError);
                            } else if (deleteError instanceof IllegalArgumentException) {
                                String message = deleteError.getMessage();
                                deleteError = new Exception("\u670d\u52a1\u5668\u5730\u5740\u683c\u5f0f\u65e0\u6548\uff1a".concat(message == null ? "" : message), deleteError);
                            }
                            throw deleteError;
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
        return unit;
    }
}
