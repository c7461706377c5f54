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

import javax.net.ssl.SSLException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import kotlin.Unit;

/**
 * WebDAV client that creates folders with MKCOL and lists file names with a depth-1 PROPFIND. The
 * network methods do not throw. They return a result object: Unit or a list on success, or a
 * Failure holding a user-facing exception.
 */
public final class WebDavClient {

    public static final WebDavClientCompanion Companion = new WebDavClientCompanion();

    public final ValueFactory documentBuilderFactory = new ProviderFactory2(20);

    /**
     * Primary and fallback HTTP clients are each built on first use. getClient picks one by its
     * flag.
     */
    public final SynchronizedLazy lazyClient;

    public final SynchronizedLazy lazyFallbackClient;

    /**
     * The PROPFIND body asks only for resourcetype. That is all parseMultiStatus needs, besides
     * href, to tell folders from files.
     */
    public final RequestBody propfindBody;

    public WebDavClient() {
        this.lazyClient = new SynchronizedLazy(new ProviderFactory2(this, 21));
        this.lazyFallbackClient = new SynchronizedLazy(new ProviderFactory2(this, 22));
        Json mediaType = AnimationUtils.parseMediaType("application/xml; charset=utf-8");
        this.propfindBody = ResponseBodyFactory.fromString(
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><propfind xmlns=\"DAV:\"><prop><resourcetype/></prop></propfind>",
                mediaType);
    }

    public static HttpUrl buildUrl(String baseUrl, List segments, boolean trailingSlash) {
        String trimmed = StringUtils.trimTrailingChar(StringUtils.trim(baseUrl).toString(), '/');
        HttpRequestBuilder2 builder = new HttpRequestBuilder2();
        builder.parse(null, trimmed);
        HttpRequestBuilder2 urlBuilder = builder.build().newBuilder();
        for (String segment : (List<String>) segments) {
            urlBuilder.addPathSegment(segment);
        }
        // An empty last segment is what produces the trailing slash.
        if (trailingSlash) {
            urlBuilder.addPathSegment("");
        }
        return urlBuilder.build();
    }

    /**
     * Trims '/' at both ends, splits, and drops empty pieces. "/a//b/" gives [a, b], and "" or "/"
     * gives an empty list.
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
     * The Authorization header is added only when the username or the password is non-blank. With
     * both blank the request carries no credentials.
     */
    public static RequestBuilder buildAuthRequest(HttpUrl endpoint, String username, String password) {
        RequestBuilder builder = new RequestBuilder();
        builder.url = endpoint;
        if (StringUtils.isBlank(username) && StringUtils.isBlank(password)) {
            return builder;
        }

        // Credentials are "user:password" encoded as ISO-8859-1 and then Base64. Characters
        // outside Latin-1 turn into '?' bytes.
        Charset iso88591 = StandardCharsets.ISO_8859_1;
        StringBuilder credentials = new StringBuilder(username);
        credentials.append(':');
        credentials.append(password);
        builder.header("Authorization", "Basic " + new Base64Encoder(Objects.requireNonNull(credentials.toString().getBytes(iso88591))).encode());
        return builder;
    }

    /**
     * 401, 403 and 404 get fixed messages. Any other code gets the action text followed by the
     * numeric HTTP code.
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

    public final HttpClient3 getClient(boolean primary) {
        return primary ? ((HttpClient3) this.lazyClient.getValue()) : ((HttpClient3) this.lazyFallbackClient.getValue());
    }

    /**
     * Sends one MKCOL per path prefix, parents before children. For "a/b/c" the requests go to a,
     * a/b and a/b/c, because each folder needs its parent to exist. An empty path sends nothing
     * and succeeds.
     */
    public final Object createFolders(String baseUrl, String user, String password, String path, boolean primary) {
        Object result;
        try {
            ArrayList segments = splitPath(path);
            int size = segments.size();
            // create every ancestor folder in turn, from the top level down
            for (int depth = 1; depth <= size; depth++) {
                RequestBuilder builder = buildAuthRequest(buildUrl(baseUrl, CollectionUtils.take(segments, depth), false), user, password);
                builder.method("MKCOL", null);
                Request request = builder.build();
                HttpClient3 client = getClient(primary);
                HttpResponse2 response = new Call(client, request, false).execute();
                try {
                    int code = response.statusCode;
                    // 201 means created and 405 is what an existing folder returns, so both count
                    // as success. 204 and redirect codes are also accepted without following the
                    // redirect.
                    if (!ArrayUtils.setOf(new Integer[]{201, 204, 301, 302, 307, 308, 405}).contains(code)) {
                        throw httpError(code, "\u521b\u5efa\u76ee\u5f55");
                    }
                } catch (Throwable t) {
                    // Closes the response while keeping the original error as the one thrown. On
                    // success it is closed just below.
                    ResourceUtils.closeFinally(response, t);
                    throw t;
                }
                response.close();
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure(t);
        }

        // SSLException, SocketTimeoutException and UnknownHostException all extend IOException, so
        // they must be checked before it. The original stays as the cause, a null message becomes
        // empty, and any other error passes through unchanged.
        Throwable error = Result.exceptionOrNull(result);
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
                // Throwing and catching turns the mapped error back into a Failure result rather
                // than escaping the method.
                throw error;
            } catch (Throwable t) {
                result = new Failure(t);
            }
        }
        return result;
    }

    /**
     * PROPFIND with Depth 1 on the folder URL with a trailing slash. It returns the names of the
     * non-folder entries, and errors are mapped as in createFolders.
     */
    public final Object listBackups(String baseUrl, String user, String password, String path, boolean primary) {
        Object result;
        try {
            RequestBuilder builder = buildAuthRequest(buildUrl(baseUrl, splitPath(path), true), user, password);
            builder.method("PROPFIND", this.propfindBody);
            builder.header("Depth", "1");
            Request request = builder.build();
            HttpClient3 client = getClient(primary);
            HttpResponse2 response = new Call(client, request, false).execute();
            try {
                int code = response.statusCode;
                // 207 Multi-Status or any 2xx code is accepted.
                if (code != 207 && !response.isSuccessful()) {
                    throw httpError(code, "\u5217\u51fa\u5907\u4efd");
                }

                HttpResponseBody responseBody = response.body;
                byte[] bytes;
                // A missing body is an error, not an empty list.
                if (responseBody == null || (bytes = responseBody.bytes()) == null) {
                    throw new Exception("\u670d\u52a1\u5668\u8fd4\u56de\u7684\u76ee\u5f55\u5217\u8868\u4e3a\u7a7a");
                }

                result = parseMultiStatus(bytes);
            } catch (Throwable t) {
                ResourceUtils.closeFinally(response, t);
                throw t;
            }
            response.close();
        } catch (Throwable t) {
            result = new Failure(t);
        }

        Throwable error = Result.exceptionOrNull(result);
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
     * Each parser setting is tried on its own, so a parser that rejects one setting still gets the
     * rest. Any failure is rethrown unchecked.
     */
    public final List parseMultiStatus(byte[] bytes) {
        try {
            DocumentBuilderFactory factory = (DocumentBuilderFactory) this.documentBuilderFactory.invoke();
            factory.setNamespaceAware(true);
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

            // Any DOCTYPE is rejected by a plain text scan before parsing, whatever the parser
            // supports. The UTF-8 decode is used only for this scan, and the parser reads the raw
            // bytes.
            if (StringUtils.containsIgnoreCase(new String(bytes, StandardCharsets.UTF_8), "<!DOCTYPE", true)) {
                throw new SAXException("WebDAV XML \u4e2d\u4e0d\u5141\u8bb8\u4f7f\u7528 DOCTYPE");
            }

            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setEntityResolver(new ExternalEntityBlocker());
            Document document = builder.parse(new ByteArrayInputStream(bytes));
            // Matches "response" in any namespace first, then falls back to the plain tag name
            // when nothing matched.
            NodeList responses = document.getElementsByTagNameNS("*", "response");
            if (responses.getLength() <= 0) {
                responses = document.getElementsByTagName("response");
            }

            ErrorList names = CollectionUtils2.newBuilder();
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

                // Only the first href of an entry is used. A missing href becomes "" and the entry
                // is skipped.
                Node hrefNode = hrefs.item(0);
                String textContent;
                String href = hrefNode == null || (textContent = hrefNode.getTextContent()) == null ? null : StringUtils.trim(textContent).toString();
                if (href == null) {
                    href = "";
                }

                // Skips hrefs whose path before '?' ends in '/', such as the listed folder itself.
                if (StringUtils.isBlank(href) || StringUtils.endsWith(StringUtils.substringBefore(href, '?'), '/')) {
                    continue;
                }

                Object rawPath;
                try {
                    // The raw path keeps percent-escapes for decoding below. If href is not a
                    // valid URI, the text before '?' is used instead.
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

                String fileName = StringUtils.substringAfterChar('/', filePath, filePath);
                // An entry whose name comes out blank is skipped.
                if (StringUtils.isBlank(fileName)) {
                    continue;
                }

                // keep literal '+' characters instead of decoding them as spaces
                Object decoded;
                // "a+b%20c.zip" becomes "a+b c.zip". A name that fails to decode is skipped.
                try {
                    decoded = URLDecoder.decode(StringOps.replace(fileName, "+", "%2B", false), StandardCharsets.UTF_8.name());
                } catch (Throwable e) {
                    decoded = new Failure(e);
                }
                String name = decoded instanceof Failure ? null : (String) decoded;
                // Names that decode to contain '/' or '\', for example from %2F, are dropped along
                // with blank ones.
                if (name == null || StringUtils.containsChar(name, '/') || StringUtils.containsChar(name, '\\') || StringUtils.isBlank(name)) {
                    continue;
                }

                names.add(name);
            }

            // Names are returned in the order the server listed them.
            return CollectionUtils.toList(CollectionUtils2.build(names));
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
