/*
 * Downloads a UPnP device description from a location URL, parses it as XML and turns it into a
 * DlnaRenderer. fetchDevice sends a GET request, reads the body as text, parses it into a DOM and
 * reads the root's URLBase and device children, using findChildElement for single-child lookups.
 * From the device element it keeps the first non-blank UDN, friendlyName, manufacturer and
 * modelName and the first AVTransport control URL. It resolves that URL against URLBase or the
 * location, then derives a display name and a brand. Checked exceptions from the network, parser
 * or URL code are rethrown unchanged without being declared.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import kotlin.text.StringsKt;

/**
 * 拉取 DLNA 媒体渲染器（电视）的设备描述。
 */
public abstract class DlnaDeviceFetcher {
    /**
     * Lists the UPnP device type of a media renderer and the type of its AVTransport service, both
     * version 1.
     */
    public static final List SUPPORTED_URNS = CollectionUtils2.listOf(new String[]{
        "urn:schemas-upnp-org:device:MediaRenderer:1",
        "urn:schemas-upnp-org:service:AVTransport:1"
    });

    /**
     * Scans only the direct children of parent and returns the first element whose tag name equals
     * localName exactly, or null; because the parser is not namespace aware, a prefixed tag such
     * as "d:device" does not match "device".
     */
    public static Element findChildElement(Element parent, String localName) {
        Node child = parent.getFirstChild();
        while (child != null) {
            if (child instanceof Element && Intrinsics.areEqual(((Element) child).getTagName(), localName)) {
                return (Element) child;
            }
            child = child.getNextSibling();
        }
        return null;
    }

    /**
     * Builds the renderer from the description at locationUrl; locationUrl is also the base for
     * relative control URLs when no URLBase is given, the fallback UDN, and a stored field of the
     * result.
     */
    public static DlnaRenderer fetchDevice(HttpClient3 httpClient, String locationUrl) {
        try {
            RequestBuilder builder = new RequestBuilder();
            builder.url(locationUrl);
            builder.headers.add("User-Agent", "Streama/DLNA");
            Call call = new Call(httpClient, builder.build(), false);
            Response response = call.execute();
            String xml;
            try {
                // An unsuccessful status stops the fetch, with the status code in the message.
                if (!response.isSuccessful()) {
                    throw new IllegalStateException(("description fetch failed: " + response.code).toString());
                }
                HttpResponseBody body = response.body;
                String string = body != null ? body.string() : null;
                // A missing body or null text becomes an empty string, which the parser then
                // receives as empty input.
                xml = string == null ? "" : string;
            } catch (Throwable th) {
                // On any failure while reading, the response is closed before the exception
                // propagates; the success path closes it just below.
                try {
                    throw th;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(response, th);
                }
            }
            // The body is fully read into a string first, so the parsing below never touches the
            // open response.
            response.close();

            DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
            // Tag names are kept as written, prefixes included, and entity references are not
            // expanded.
            newInstance.setNamespaceAware(false);
            newInstance.setExpandEntityReferences(false);
            try {
                // The three features are set in order inside one try, so if one is rejected, any
                // set after it in this block is skipped as well.
                newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
                newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                newInstance.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            } catch (ParserConfigurationException ignored) {
                // Not every parser supports these features
            }
            DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
            Charset charset = TextCharsets.UTF_8;
            // The text is re-encoded as UTF-8 bytes before parsing.
            byte[] bytes = xml.getBytes(charset);
            byte[] requireNonNull = Objects.requireNonNull(bytes);
            Document parse = newDocumentBuilder.parse(new ByteArrayInputStream(requireNonNull));
            Element documentElement = parse.getDocumentElement();
            if (documentElement == null) {
                ThrowHelpers.throwIllegalState("empty description document");
                return null;
            }

            Element urlBaseEl = findChildElement(documentElement, "URLBase");
            // URLBase is optional; when present, its trimmed text takes precedence over
            // locationUrl as the base for resolving the control URL.
            String urlBase = (urlBaseEl == null || (urlBaseEl.getTextContent()) == null) ? null : StringUtils.trim(urlBaseEl.getTextContent()).toString();

            Element deviceEl = findChildElement(documentElement, "device");
            if (deviceEl == null) {
                ThrowHelpers.throwIllegalState("no device element in description");
                return null;
            }

            // Text fields start empty so the first non-blank value found wins; the control path
            // stays null until a matching service is seen.
            String udn = "";
            String friendlyName = "";
            String manufacturer = "";
            String modelName = "";
            String avTransportControlPath = null;

            // Only direct children of device are read, so services of nested devices are not
            // visited; tags not named in the switch are ignored.
            for (Node childNode = deviceEl.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
                if (!(childNode instanceof Element)) continue;
                Element child = (Element) childNode;
                String tag = child.getTagName();
                if (tag == null) continue;
                switch (tag) {
                    case "UDN":
                        // Once a non-blank UDN is kept, later UDN elements are ignored, but a
                        // blank first value can still be replaced; the three cases below follow
                        // the same rule.
                        if (StringUtils.isBlank(udn)) {
                            udn = StringUtils.trim(child.getTextContent()).toString();
                        }
                        break;
                    case "friendlyName":
                        if (StringUtils.isBlank(friendlyName)) {
                            friendlyName = StringUtils.trim(child.getTextContent()).toString();
                        }
                        break;
                    case "manufacturer":
                        if (StringUtils.isBlank(manufacturer)) {
                            manufacturer = StringUtils.trim(child.getTextContent()).toString();
                        }
                        break;
                    case "modelName":
                        if (StringUtils.isBlank(modelName)) {
                            modelName = StringUtils.trim(child.getTextContent()).toString();
                        }
                        break;
                    case "serviceList":
                        // Service elements are checked in document order; other kinds of children
                        // inside serviceList are skipped.
                        Node svcChild = child.getFirstChild();
                        while (svcChild != null) {
                            if (svcChild instanceof Element && Intrinsics.areEqual(((Element) svcChild).getTagName(), "service")) {
                                Element svcEl = (Element) svcChild;
                                Element typeEl = findChildElement(svcEl, "serviceType");
                                String t = (typeEl == null || (typeEl.getTextContent()) == null) ? null : StringUtils.trim(typeEl.getTextContent()).toString();
                                if (t == null) {
                                    t = "";
                                }
                                Element ctrlEl = findChildElement(svcEl, "controlURL");
                                String ctrl = (ctrlEl == null || (ctrlEl.getTextContent()) == null) ? null : StringUtils.trim(ctrlEl.getTextContent()).toString();
                                if (ctrl == null) {
                                    ctrl = "";
                                }
                                // The first service whose type contains AVTransport in any letter
                                // case and whose controlURL is non-blank wins; for example, type
                                // "urn:schemas-upnp-org:service:AVTransport:1" with
                                // "/upnp/control/AVT" is taken, and any later AVTransport service
                                // is ignored.
                                if (StringsKt.contains(t, "AVTransport", true) && !StringUtils.isBlank(ctrl) && avTransportControlPath == null) {
                                    avTransportControlPath = ctrl;
                                }
                            }
                            svcChild = svcChild.getNextSibling();
                        }
                        break;
                }
            }

            String controlClean = null;
            if (avTransportControlPath != null) {
                String base = urlBase != null ? urlBase : locationUrl;
                // Absolute http or https control URLs, in any letter case, are used as given.
                if (StringsKt.startsWith(avTransportControlPath, "http://", true) || StringsKt.startsWith(avTransportControlPath, "https://", true)) {
                    controlClean = avTransportControlPath;
                } else {
                    controlClean = new URL(new URL(base), avTransportControlPath).toString();
                }
            }

            // A description without a usable AVTransport control URL cannot produce a renderer.
            if (controlClean == null || StringUtils.isBlank(controlClean)) {
                ThrowHelpers.throwIllegalArgument("no AVTransport controlURL in description");
                return null;
            }

            // With no UDN, the location URL stands in as the identifier.
            String finalUdn = StringUtils.isBlank(udn) ? locationUrl : udn;
            // Display name order: friendlyName, then modelName, then a fixed default.
            String name = StringUtils.isBlank(friendlyName) ? (StringUtils.isBlank(modelName) ? "DLNA 设备" : modelName) : friendlyName;
            // The brand text joins manufacturer, modelName and friendlyName and lowercases them
            // with Locale.ROOT, so the ASCII keywords below match regardless of letter case and
            // device locale.
            String combined = CommonUtils.appendTwo(new StringBuilder().append(manufacturer).append(" ").append(modelName), " ", friendlyName).toLowerCase(Locale.ROOT);

            String brand;
            // Keywords are tried top to bottom and the first match wins; the two-letter keyword
            // counts only when followed by a space or a comma, so it is not found inside longer
            // words or at the very end of the text.
            if (StringsKt.contains(combined, "xiaomi", false) || StringsKt.contains(combined, "小米", false)) brand = "小米";
            else if (StringsKt.contains(combined, "huawei", false) || StringsKt.contains(combined, "华为", false)) brand = "华为";
            else if (StringsKt.contains(combined, "honor", false) || StringsKt.contains(combined, "荣耀", false)) brand = "荣耀";
            else if (StringsKt.contains(combined, "samsung", false)) brand = "Samsung";
            else if (StringsKt.contains(combined, "lg ", false) || StringsKt.contains(combined, "lg,", false) || StringsKt.contains(combined, "webos", false)) brand = "LG";
            else if (StringsKt.contains(combined, "sony", false) || StringsKt.contains(combined, "bravia", false)) brand = "Sony";
            else if (StringsKt.contains(combined, "tcl", false)) brand = "TCL";
            else if (StringsKt.contains(combined, "hisense", false) || StringsKt.contains(combined, "海信", false)) brand = "海信";
            else if (StringsKt.contains(combined, "skyworth", false) || StringsKt.contains(combined, "创维", false)) brand = "创维";
            else if (StringsKt.contains(combined, "kodi", false)) brand = "Kodi";
            else if (StringsKt.contains(combined, "vlc", false)) brand = "VLC";
            else if (StringsKt.contains(combined, "dlna", false)) brand = "DLNA";
            else {
                // No keyword matched: the trimmed manufacturer becomes the brand, or "DLNA" when
                // it is blank.
                String manuClean = StringUtils.trim(manufacturer).toString();
                String madeUp = StringUtils.isBlank(manuClean) ? null : manuClean;
                brand = madeUp != null ? madeUp : "DLNA";
            }

            return new DlnaRenderer(finalUdn, name, manufacturer, modelName, controlClean, locationUrl, brand);
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, is rethrown as is; the throw keyword marks the
            // statement as never completing normally.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at runtime and the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
