/*
 * Talks to a WebDAV server over OkHttp to keep backups: it creates folders with MKCOL, lists a
 * folder with a Depth 1 PROPFIND, uploads with PUT, downloads with GET and removes old backups
 * with DELETE. Every request is built through splitPath, buildUrl and buildAuthRequest, then sent
 * on one of two lazily built clients chosen by a boolean. Request failures are caught into a
 * kotlin Result Failure and wrapped into readable messages by exception class. createFolders and
 * listBackups return the value or the Failure, while the config-based methods rethrow it.
 * parseMultiStatus turns the listing XML into plain file names.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.BufferedSource;
import okio.ByteString;

public final class WebDavClient {

    /**
     * Each invoke makes a new factory, so every parse in parseMultiStatus applies its settings to
     * a factory of its own.
     */
    public final Function0<DocumentBuilderFactory> documentBuilderFactory = WebDavClient::newDocumentBuilderFactory;

    /**
     * getClient(true) reads this holder; newClient supplies its value on first use, and later
     * calls share that client.
     */
    public final SynchronizedLazy lazyClient;

    /**
     * getClient(false) reads this holder, filled by newTrustAllClient on first use.
     */
    public final SynchronizedLazy lazyFallbackClient;

    /**
     * The PROPFIND body asks only for each entry's resourcetype, which is where parseMultiStatus
     * looks for a collection element to tell folders from files.
     */
    public final RequestBody propfindBody;

    public WebDavClient() {
        this.lazyClient = new SynchronizedLazy(WebDavClient::newClient);
        this.lazyFallbackClient = new SynchronizedLazy(WebDavClient::newTrustAllClient);
        MediaType mediaType = MediaType.get("application/xml; charset=utf-8");
        this.propfindBody = RequestBody.create(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><propfind xmlns=\"DAV:\"><prop><resourcetype/></prop></propfind>",
                mediaType);
    }

    /**
     * The XML parser factory parseMultiStatus starts from, with entity references left unexpanded.
     */
    public static DocumentBuilderFactory newDocumentBuilderFactory() {
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        // A null check only; the result is discarded.
        newInstance.getClass();
        newInstance.setExpandEntityReferences(false);
        return newInstance;
    }

    /** The client getClient(true) hands out: 15 s to connect, 60 s to read and to write. */
    public static HttpClient3 newClient() {
        OkHttpClientBuilder okHttpBuilder = new OkHttpClientBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        okHttpBuilder.connectTimeout(15L, timeUnit);
        okHttpBuilder.readTimeoutMillis = Durations.checkDuration(60L, timeUnit);
        okHttpBuilder.writeTimeoutMillis = Durations.checkDuration(60L, timeUnit);
        return new HttpClient3(okHttpBuilder);
    }

    /**
     * The client getClient(false) hands out: the same timeouts, with a TLS context whose
     * TrustAllManager checks server certificates as the platform does, and
     * TrustAllHostnameVerifier for host names.
     */
    public static HttpClient3 newTrustAllClient() {
        try {
            TrustAllManager trustAllManager = new TrustAllManager();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
            OkHttpClientBuilder okHttpBuilder2 = new OkHttpClientBuilder();
            TimeUnit timeUnit2 = TimeUnit.SECONDS;
            okHttpBuilder2.connectTimeout(15L, timeUnit2);
            okHttpBuilder2.readTimeoutMillis = Durations.checkDuration(60L, timeUnit2);
            okHttpBuilder2.writeTimeoutMillis = Durations.checkDuration(60L, timeUnit2);
            javax.net.ssl.SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            socketFactory.getClass();
            okHttpBuilder2.sslSocketFactory = socketFactory;
            okHttpBuilder2.trustManager = trustAllManager;
            okHttpBuilder2.hostnameVerifier = new TrustAllHostnameVerifier();
            return new HttpClient3(okHttpBuilder2);
        } catch (Throwable throwable) {
            // Any failure while building the TLS context is rethrown unchanged, whether checked or
            // not.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Joins a base URL and path segments into one URL.
     */
    public static HttpUrl buildUrl(String baseUrl, List segments, boolean trailingSlash) {
        String trimmed = StringUtils.trimEnd(StringUtils.trim(baseUrl).toString(), '/');
        HttpRequestBuilder2 builder = new HttpRequestBuilder2();
        // A malformed base URL fails here, inside the caller's try, so it ends up as that caller's
        // Failure.
        builder.parse(null, trimmed);
        HttpRequestBuilder2 urlBuilder = builder.build().newBuilder();
        for (String segment : (List<String>) segments) {
            urlBuilder.addPathSegment(segment);
        }
        // An empty last segment makes the URL end in '/'; listBackups asks for this on its folder
        // URL.
        if (trailingSlash) {
            urlBuilder.addPathSegment("");
        }
        return urlBuilder.build();
    }

    /**
     * Splits on '/' and drops empty pieces, so "/backups//app/" gives [backups, app] and "" or "/"
     * gives an empty list, which leaves buildUrl with the bare base.
     */
    public static ArrayList splitPath(String path) {
        Iterable segments = (Iterable) StringUtils.split(StringUtils.trimChar(path, '/'), new char[]{'/'});
        ArrayList result = new ArrayList<>();
        for (Object segment : segments) {
            if (((String) segment).length() > 0) {
                result.add(segment);
            }
        }
        return result;
    }

    /**
     * With both username and password blank, no Authorization header is added; if either is set,
     * Basic auth is sent as base64 of "username:password". Example: "u" and "p" encode "u:p" as
     * dTpw.
     */
    public static RequestBuilder buildAuthRequest(HttpUrl endpoint, String username, String password) {
        RequestBuilder builder = new RequestBuilder();
        builder.url = endpoint;
        if (StringUtils.isBlank(username) && StringUtils.isBlank(password)) {
            return builder;
        }

        // getBytes replaces any character outside ISO-8859-1 with '?', so such a character cannot
        // reach the server as typed.
        Charset iso88591 = StandardCharsets.ISO_8859_1;
        StringBuilder credentials = new StringBuilder(username);
        credentials.append(':');
        credentials.append(password);
        builder.header("Authorization", "Basic " + ByteString.of(Objects.requireNonNull(credentials.toString().getBytes(iso88591))).base64());
        return builder;
    }

    /**
     * Maps a status to an exception: 401, 403 and 404 get fixed messages, and any other code gets
     * a message made of action and the code.
     */
    public static Exception httpError(int code, String action) {
        switch (code) {
            case 401: {
                return new Exception("\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7528\u6237\u540d\u548c\u5bc6\u7801\uff08\u90e8\u5206\u670d\u52a1\u9700\u4f7f\u7528\u5e94\u7528\u4e13\u7528\u5bc6\u7801\uff09");
            }
            case 403: {
                return new Exception("\u670d\u52a1\u5668\u62d2\u7edd\u8bbf\u95ee\uff0c\u8bf7\u68c0\u67e5 WebDAV \u8d26\u53f7\u6743\u9650\u548c\u5907\u4efd\u8def\u5f84");
            }
            case 404: {
                return new Exception("\u5907\u4efd\u76ee\u5f55\u6216\u6587\u4ef6\u4e0d\u5b58\u5728");
            }
            default: {
                return new Exception(action + " \u5931\u8d25: HTTP " + code);
            }
        }
    }

    /**
     * true picks the client from newClient and false the one from newTrustAllClient; each is built
     * once and then reused.
     */
    public final HttpClient3 getClient(boolean primary) {
        return primary ? ((HttpClient3) this.lazyClient.getValue()) : ((HttpClient3) this.lazyFallbackClient.getValue());
    }

    /**
     * Creates path and each folder above it on the server. Returns Unit or a Failure; request
     * errors are caught rather than thrown.
     */
    public final Object createFolders(String baseUrl, String user, String password, String path, boolean primary) {
        Object result;
        try {
            ArrayList segments = splitPath(path);
            // An empty path gives size 0, so no request is sent and Unit is returned.
            int size = segments.size();
            // create every ancestor folder in turn, from the top level down
            for (int depth = 1; depth <= size; depth++) {
                // take gives the first depth segments: for path "a/b/c" the MKCOL URLs are base/a,
                // base/a/b, then base/a/b/c.
                RequestBuilder builder = buildAuthRequest(buildUrl(baseUrl, CollectionsKt.take(segments, depth), false), user, password);
                builder.method("MKCOL", null);
                Request request = builder.build();
                HttpClient3 client = getClient(primary);
                HttpResponse2 response = new Call(client, request, false).execute();
                try {
                    int code = response.statusCode;
                    // 201 means created, and 405 is the standard answer to MKCOL on a folder that
                    // already exists, so an existing folder passes; 204 and the redirect codes
                    // pass too.
                    if (!SetsKt.setOf(new Integer[]{201, 204, 301, 302, 307, 308, 405}).contains(code)) {
                        throw httpError(code, "\u521b\u5efa\u76ee\u5f55");
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(response, t);
                    throw t;
                }
                // Closed before the next depth, so no response stays open across the loop.
                response.close();
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure(t);
        }

        // The exception class alone picks the message. SSLException, SocketTimeoutException and
        // UnknownHostException are checked before IOException, their common parent, and anything
        // else, including the HTTP errors from httpError, stays as it is.
        Throwable error = result instanceof Failure ? ((Failure) result).exception : null;
        if (error != null) {
            try {
                if (error instanceof SSLException) {
                    String message = error.getMessage();
                    error = new Exception("SSL/TLS \u8fde\u63a5\u5931\u8d25\uff1a" + (message != null ? message : ""), error);
                } else if (error instanceof SocketTimeoutException) {
                    error = new Exception("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u670d\u52a1\u5668\u5730\u5740", error);
                } else if (error instanceof UnknownHostException) {
                    String message = error.getMessage();
                    error = new Exception("\u65e0\u6cd5\u89e3\u6790\u670d\u52a1\u5668\u5730\u5740\uff1a" + (message != null ? message : ""), error);
                } else if (error instanceof IOException) {
                    String message = error.getMessage();
                    error = new Exception("\u7f51\u7edc\u9519\u8bef\uff1a" + (message != null ? message : ""), error);
                } else if (error instanceof IllegalArgumentException) {
                    String message = error.getMessage();
                    error = new Exception("\u670d\u52a1\u5668\u5730\u5740\u683c\u5f0f\u65e0\u6548\uff1a" + (message != null ? message : ""), error);
                }
                // Throwing and catching at once stores the mapped error back into a Failure.
                throw error;
            } catch (Throwable t) {
                result = new Failure(t);
            }
        }
        return result;
    }

    /**
     * Lists the names of files directly inside path; returns a List of Strings or a Failure.
     */
    public final Object listBackups(String baseUrl, String user, String password, String path, boolean primary) {
        Object result;
        try {
            // The folder URL ends in '/' because trailingSlash is true.
            RequestBuilder builder = buildAuthRequest(buildUrl(baseUrl, splitPath(path), true), user, password);
            builder.method("PROPFIND", this.propfindBody);
            // Depth 1 asks for the folder and its direct children only.
            builder.header("Depth", "1");
            Request request = builder.build();
            HttpClient3 client = getClient(primary);
            HttpResponse2 response = new Call(client, request, false).execute();
            try {
                int code = response.statusCode;
                if (code != 207 && !response.isSuccessful()) {
                    throw httpError(code, "\u5217\u51fa\u5907\u4efd");
                }

                HttpResponseBody responseBody = response.body;
                byte[] bytes;
                // A missing body is an error here; an empty one reaches the parser and fails
                // there.
                if (responseBody == null || (bytes = responseBody.bytes()) == null) {
                    throw new Exception("\u670d\u52a1\u5668\u8fd4\u56de\u7684\u76ee\u5f55\u5217\u8868\u4e3a\u7a7a");
                }

                // On success result holds the List; it becomes a Failure only when something
                // throws.
                result = parseMultiStatus(bytes);
            } catch (Throwable t) {
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            response.close();
        } catch (Throwable t) {
            result = new Failure(t);
        }

        // Mapped the same way as in createFolders, by exception class alone.
        Throwable error = result instanceof Failure ? ((Failure) result).exception : null;
        if (error != null) {
            try {
                if (error instanceof SSLException) {
                    String message = error.getMessage();
                    error = new Exception("SSL/TLS \u8fde\u63a5\u5931\u8d25\uff1a".concat(message != null ? message : ""), error);
                } else if (error instanceof SocketTimeoutException) {
                    error = new Exception("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u670d\u52a1\u5668\u5730\u5740", error);
                } else if (error instanceof UnknownHostException) {
                    String message = error.getMessage();
                    error = new Exception("\u65e0\u6cd5\u89e3\u6790\u670d\u52a1\u5668\u5730\u5740\uff1a".concat(message != null ? message : ""), error);
                } else if (error instanceof IOException) {
                    String message = error.getMessage();
                    error = new Exception("\u7f51\u7edc\u9519\u8bef\uff1a".concat(message != null ? message : ""), error);
                } else if (error instanceof IllegalArgumentException) {
                    String message = error.getMessage();
                    error = new Exception("\u670d\u52a1\u5668\u5730\u5740\u683c\u5f0f\u65e0\u6548\uff1a".concat(message != null ? message : ""), error);
                }
                throw error;
            } catch (Throwable t) {
                result = new Failure(t);
            }
        }
        return result;
    }

    /**
     * Uploads one backup: creates the folder remoteFolder, sends payload to filePath in one PUT
     * (application/octet-stream) and, when the config keeps only the latest backup, deletes this
     * device's other backups in the folder. Errors are thrown as readable exceptions, except that a
     * failed listing or deletion of old backups is ignored.
     */
    public final void upload(BackupWebdavConfig config, String password, String remoteFolder, boolean primary, String filePath, byte[] payload, String backupFileName, String deviceSuffix) {
        Unit unit = Unit.INSTANCE;
        String backupPath = config.backupPath;
        String serverUrl = config.serverUrl;
        String username = config.username;
        // The folder created is remoteFolder, while old backups are later listed from
        // config.backupPath. A folder error is thrown here, before any upload.
        ConverterUtils.rethrowIfFailed(createFolders(serverUrl, username, password, remoteFolder, primary));
        Object uploadResult;
        try {
            // The target path is filePath, split into segments and resolved against the config's
            // serverUrl.
            RequestBuilder builder = buildAuthRequest(buildUrl(serverUrl, splitPath(filePath), false), username, password);
            builder.method("PUT", RequestBody.create(payload, MediaType.get("application/octet-stream")));
            Request request = builder.build();
            HttpClient3 httpClient = getClient(primary);
            HttpResponse2 response = new Call(httpClient, request, false).execute();
            try {
                // Any status that isSuccessful rejects, a redirect included, fails the upload.
                if (!response.isSuccessful()) {
                    throw httpError(response.code, "\u4e0a\u4f20\u5907\u4efd");
                }
            } catch (Throwable error) {
                CloseableKt.closeFinally(response, error);
                throw error;
            }
            response.close();
            uploadResult = unit;
        } catch (Throwable error) {
            uploadResult = new Failure(error);
        }
        Throwable uploadError = uploadResult instanceof Failure ? ((Failure) uploadResult).exception : null;
        if (uploadError != null) {
            // 把底层网络异常包装成可读的错误信息
            try {
                if (uploadError instanceof SSLException) {
                    String message = uploadError.getMessage();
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
                uploadResult = new Failure(mapped);
            }
        }
        ConverterUtils.rethrowIfFailed(uploadResult);
        // Reached only after the upload succeeded, because a failed upload was rethrown just
        // above.
        if (config.onlyLatestBackup) {
            Object backupList = listBackups(serverUrl, username, password, backupPath, primary);
            // A failed listing counts as nothing to delete, so upload still returns normally.
            List list = (List)(backupList instanceof Failure ? null : backupList);
            if (list != null) {
                // Listed names pass the backup file name rule first, then the filter built from
                // backupFileName and deviceSuffix. Only the names that remain are deleted.
                for (Object nameObject : list) {
                    String next = (String) nameObject;
                    if (!BackupFileNames.isBackupFileName(next) || !BackupFileNames.isOtherBackupOfDevice(next, backupFileName, deviceSuffix)) {
                        continue;
                    }
                    // Example: backupPath "bk/" and name "x.zip" give "bk/x.zip", which splitPath
                    // and buildUrl turn into base/bk/x.zip.
                    String url = StringUtils.trimEnd(backupPath, '/') + "/" + next;
                    Object deleteResult;
                    try {
                        HttpUrl resolved = buildUrl(serverUrl, splitPath(url), false);
                        RequestBuilder builder = buildAuthRequest(resolved, username, password);
                        builder.method("DELETE", okhttp3.internal.Util.EMPTY_REQUEST);
                        Request request = builder.build();
                        // The client is chosen by the same flag as for the upload.
                        HttpClient3 httpClient = getClient(primary);
                        HttpResponse2 response = new Call(httpClient, request, false).execute();
                        try {
                            if (!response.isSuccessful()) {
                                throw httpError(response.code, "\u5220\u9664\u65e7\u5907\u4efd");
                            }
                        } catch (Throwable error) {
                            CloseableKt.closeFinally(response, error);
                            throw error;
                        }
                        response.close();
                        deleteResult = unit;
                    } catch (Throwable error) {
                        deleteResult = new Failure(error);
                    }
                    Throwable deleteError = deleteResult instanceof Failure ? ((Failure) deleteResult).exception : null;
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
    }

    /**
     * The file names in the config's backup folder, in the order the server listed them; a failure
     * is thrown as listBackups mapped it.
     */
    public final List<String> listFiles(BackupWebdavConfig config, String password, boolean primary) {
        String serverUrl = config.serverUrl;
        String username = config.username;
        String backupPath = config.backupPath;
        // Either the name list or a Failure; once rethrowIfFailed returns, the value is the list.
        Object backups = listBackups(serverUrl, username, password, backupPath, primary);
        ConverterUtils.rethrowIfFailed(backups);
        return (List<String>) backups;
    }

    /**
     * Downloads remotePath (below the server URL) whole. A body over 20 MiB, declared or read, is
     * refused; errors are thrown as readable exceptions.
     */
    public final byte[] download(BackupWebdavConfig backupWebdavConfig, String password, String remotePath, boolean primary) {
        String baseUrl = backupWebdavConfig.serverUrl;
        String username = backupWebdavConfig.username;
        // A null check on password only.
        password.getClass();
        Object outcome;
        try {
            RequestBuilder requestBuilder =
                    WebDavClient.buildAuthRequest(
                                    WebDavClient.buildUrl(
                                            baseUrl, WebDavClient.splitPath(remotePath), false),
                                    username,
                                    password);
            // A plain GET with no body.
            requestBuilder.get();
            Request request = requestBuilder.build();
            OkHttpClient client =
                    getClient(primary);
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
                // 20971520 is 20 × 1024 × 1024 bytes. A declared length above it is refused before
                // reading; an unknown length of -1 passes on to the read check.
                if (responseBody.contentLength() > 20971520) {
                    throw new Exception("备份文件过大，无法恢复");
                }
                BufferedSource bufferedSource = responseBody.source();
                // Buffers up to one byte past the limit. If the buffer then holds more than the
                // limit the body is too large, so a body of exactly 20 MiB is accepted and a
                // longer one is refused without reading all of it.
                bufferedSource.request(20971521L);
                if (bufferedSource.getBuffer().size() > 20971520) {
                    throw new Exception("备份文件过大，无法恢复");
                }
                // The whole body is already buffered here, since request stops short of the limit
                // only at end of stream.
                outcome = bufferedSource.readByteArray();
                try {
                    response.close();
                } catch (Throwable closeError) {
                    // An error while closing replaces the downloaded bytes with a Failure, so the
                    // download is reported as failed.
                    outcome =
                            new Failure(closeError);
                }
            } catch (Throwable readError) {
                CloseableKt.closeFinally(response, readError);
                throw readError;
            }
        } catch (Throwable requestError) {
            outcome =
                    new Failure(requestError);
        }
        // Same class-based mapping as createFolders.
        Throwable failure = outcome instanceof Failure ? ((Failure) outcome).exception : null;
        if (failure != null) {
            try {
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
                throw failure;
            } catch (Throwable mapped) {
                outcome = new Failure(mapped);
            }
        }
        // Returns the bytes, or throws the mapped error.
        ConverterUtils.rethrowIfFailed(outcome);
        return (byte[]) outcome;
    }

    /**
     * Checks the config: creates the backup folder, then lists it. Failures in either step are
     * thrown as readable messages; success returns normally.
     */
    public final void testConnection(BackupWebdavConfig config, String password, boolean useCache) {
        Object failure;
        Unit unit = Unit.INSTANCE;
        WebDavClient client = this;
        String serverUrl = config.serverUrl;
        String username = config.username;
        String backupPath = config.backupPath;
        // This getClass() call only forces a NullPointerException when the password is null.
        String path = password;
        path.getClass();
        try {
            // useCache is passed where the other methods take primary, so it picks the client.
            Object createFolders = client.createFolders(serverUrl, username, path, backupPath, useCache);
            // A folder failure stops here, before the listing is tried.
            ConverterUtils.rethrowIfFailed(createFolders);
            Object listBackups = client.listBackups(serverUrl, username, path, backupPath, useCache);
            ConverterUtils.rethrowIfFailed(listBackups);
            failure = unit;
        } catch (Throwable th) {
            failure = new Failure(th);
        }
        Throwable error = failure instanceof Failure ? ((Failure) failure).exception : null;
        if (error != null) {
            try {
                // Errors that createFolders or listBackups already mapped are plain Exceptions, so
                // they match no branch and pass through unchanged.
                throw error instanceof SSLException ? new Exception("SSL/TLS 连接失败：" + Objects.toString(error.getMessage(), ""), error) : error instanceof SocketTimeoutException ? new Exception("连接超时，请检查网络或服务器地址", error) : error instanceof UnknownHostException ? new Exception("无法解析服务器地址：" + Objects.toString(error.getMessage(), ""), error) : error instanceof IOException ? new Exception("网络错误：" + Objects.toString(error.getMessage(), ""), error) : error instanceof IllegalArgumentException ? new Exception("服务器地址格式无效：" + Objects.toString(error.getMessage(), ""), error) : error;
            } catch (Throwable mapped) {
                failure = new Failure(mapped);
            }
        }
        // Throws the mapped error, or returns when both steps succeeded.
        ConverterUtils.rethrowIfFailed(failure);
    }

    /**
     * Reads the file names out of a WebDAV multistatus body, in document order. Folder entries,
     * hrefs ending in '/', and names that are blank or hold '/' or '\' after decoding are dropped.
     * A parse error is rethrown unchecked.
     */
    public final List parseMultiStatus(byte[] bytes) {
        try {
            DocumentBuilderFactory factory = (DocumentBuilderFactory) this.documentBuilderFactory.invoke();
            // Namespace awareness lets the "*" namespace lookups below match elements in the DAV:
            // namespace.
            factory.setNamespaceAware(true);
            // Each setting is tried on its own; one the factory rejects is skipped, so the rest
            // still apply.
            try {
                factory.setXIncludeAware(false);
            }
            catch (Throwable ignored) {
            }

            try {
                factory.setExpandEntityReferences(false);
            }
            catch (Throwable ignored) {
            }

            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            }
            catch (Throwable ignored) {
            }

            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            }
            catch (Throwable ignored) {
            }

            try {
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }
            catch (Throwable ignored) {
            }

            try {
                factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            }
            catch (Throwable ignored) {
            }

            // The body is also scanned as UTF-8 text for "<!DOCTYPE", ignoring case, and refused
            // outright whatever the parser supports.
            if (StringsKt.contains(new String(bytes, StandardCharsets.UTF_8), "<!DOCTYPE", true)) {
                throw new SAXException("WebDAV XML \u4e2d\u4e0d\u5141\u8bb8\u4f7f\u7528 DOCTYPE");
            }

            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setEntityResolver(new ExternalEntityBlocker());
            Document document = builder.parse(new ByteArrayInputStream(bytes));
            NodeList responses = document.getElementsByTagNameNS("*", "response");
            // If the namespace lookup finds no response element, the lookup by plain tag name is
            // tried instead.
            if (responses.getLength() <= 0) {
                responses = document.getElementsByTagName("response");
            }

            List names = CollectionsKt.createListBuilder();
            int count = responses.getLength();
            for (int index = 0; index < count; ++index) {
                Node node = responses.item(index);
                Element element = node instanceof Element ? ((Element) node) : null;
                if (element == null) {
                    continue;
                }

                NodeList collections = element.getElementsByTagNameNS("*", "collection");
                if (collections.getLength() <= 0) {
                    collections = element.getElementsByTagName("collection");
                }

                // skip directories, only files are listed
                if (collections.getLength() > 0) {
                    continue;
                }

                NodeList hrefs = element.getElementsByTagNameNS("*", "href");
                if (hrefs.getLength() <= 0) {
                    hrefs = element.getElementsByTagName("href");
                }

                // Only the first href of a response is used; a missing or blank one skips the
                // response.
                Node hrefNode = hrefs.item(0);
                String textContent;
                String href = hrefNode == null || (textContent = hrefNode.getTextContent()) == null ? null : StringUtils.trim(textContent).toString();
                if (href == null) {
                    href = "";
                }

                // A query string is ignored for the trailing-slash test: "a/?x=1" counts as a
                // folder, while "a.zip?x=1" is kept.
                if (StringUtils.isBlank(href) || StringsKt.endsWith(StringUtils.substringBefore(href, '?'), '/', false)) {
                    continue;
                }

                Object rawPath;
                try {
                    // getRawPath keeps percent-escapes and drops scheme, host, query and fragment;
                    // if the href is not a valid URI, the text before '?' is used instead.
                    rawPath = new URI(href).getRawPath();
                } catch (Throwable e) {
                    rawPath = new Failure(e);
                }
                if (rawPath instanceof Failure) {
                    rawPath = null;
                }
                String filePath = (String) rawPath;
                if (filePath == null) {
                    filePath = StringUtils.substringBefore(href, '?');
                }

                // Example: "/dav/bk/my%20file.zip" gives "my%20file.zip".
                String fileName = StringUtils.substringAfterLast(filePath, '/');
                if (StringUtils.isBlank(fileName)) {
                    continue;
                }

                // keep literal '+' characters instead of decoding them as spaces
                Object decoded;
                try {
                    decoded = URLDecoder.decode(StringsKt.replace(fileName, "+", "%2B", false), StandardCharsets.UTF_8.name());
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }
                // "my%20file.zip" decodes to "my file.zip"; an invalid escape such as "%G1" makes
                // decode throw, and that name is skipped.
                String name = decoded instanceof Failure ? null : (String) decoded;
                // A '/' or '\' that was percent-encoded as %2F or %5C appears only after decoding,
                // so this check catches it.
                if (name == null || StringUtils.containsChar(name, '/') || StringUtils.containsChar(name, '\\') || StringUtils.isBlank(name)) {
                    continue;
                }

                names.add(name);
            }

            // The built names are copied into a new list and returned.
            return CollectionsKt.toList(CollectionsKt.build(names));
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
