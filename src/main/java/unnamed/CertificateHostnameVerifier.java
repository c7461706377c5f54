/*
 * Checks a TLS peer's hostname against the subject alternative names of the first peer
 * certificate. verify rejects hosts that are not ASCII, then passes that certificate to
 * matchesHostname. An IP address host is compared with SAN entries of type 7, after both sides are
 * put in canonical form. Any other host is compared with SAN entries of type 2, either exactly or
 * through a single leading wildcard label. getSubjectAltNames gathers the names of one type, and
 * isAscii tests whether a string's UTF-8 byte count equals its length.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.HostnamesKt;
import okhttp3.internal.Util;
import kotlin.text.StringsKt;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * Keeps only entries whose first item equals type and whose second item is non-null. Entries
     * with fewer than two items are skipped. A parse failure and a certificate with no SAN
     * extension both yield an empty list.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        Collection<List<?>> subjectAlternativeNames;
        try {
            subjectAlternativeNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            subjectAlternativeNames = null;
        }
        if (subjectAlternativeNames == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList names = new ArrayList();
        for (List<?> entry : subjectAlternativeNames) {
            if (entry != null && entry.size() >= 2 && Intrinsics.areEqual(entry.get(0), Integer.valueOf(type))) {
                Object name = entry.get(1);
                if (name != null) {
                    names.add((String) name);
                }
            }
        }
        return names;
    }

    /**
     * Counts UTF-8 bytes and compares the count with the char count. The string is ASCII only when
     * every char counts as one byte. For example, "é" has length 1 but 2 bytes, so the result is
     * false.
     */
    public static boolean isAscii(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex >= 0) {
            if (endIndex <= str.length()) {
                // Counts the UTF-8 encoded size of the string
                long byteCount = 0;
                int index = 0;
                while (index < endIndex) {
                    char ch = str.charAt(index);
                    if (ch < 128) {
                        byteCount++;
                    } else {
                        long charBytes;
                        if (ch < 2048) {
                            charBytes = 2;
                        } else {
                            // Chars from 0xD800 to 0xDFFF are surrogates. A high surrogate
                            // followed by a low one counts as 4 bytes and consumes both chars.
                            if (ch >= 55296 && ch <= 57343) {
                                int next = index + 1;
                                char low = next < endIndex ? str.charAt(next) : (char) 0;
                                if (ch <= 56319 && low >= 56320 && low <= 57343) {
                                    byteCount += 4;
                                    index += 2;
                                    continue;
                                }
                                // A surrogate that is not part of a valid pair counts as one byte,
                                // the same as an ASCII char.
                                byteCount++;
                                index = next;
                                continue;
                            }
                            charBytes = 3;
                        }
                        byteCount += charBytes;
                    }
                    index++;
                }
                return length == (int) byteCount;
            }
            StringBuilder builder = new StringBuilder("endIndex > string.length: ").append(endIndex).append(" > ");
            ThrowHelpers.throwIllegalArgument(builder.append(str.length()).toString());
            return false;
        }
        ThrowHelpers.throwIllegalArgument("endIndex < beginIndex: " + endIndex + " < 0");
        return false;
    }

    public static boolean matchesHostname(String host, X509Certificate certificate) {
        // Canonical forms are compared, so two spellings of one address, such as different IPv6
        // notations, still match.
        if (Util.canParseAsIpAddress(host)) {
            String normalizedHost = HostnamesKt.toCanonicalHost(host);
            Iterable ipAddresses = getSubjectAltNames(certificate, 7);
            // An empty list of IP names skips the loop and returns false.
            if (!(ipAddresses instanceof Collection) || !((Collection) ipAddresses).isEmpty()) {
                Iterator it = ipAddresses.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(normalizedHost, HostnamesKt.toCanonicalHost((String) it.next()))) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Only ASCII hosts are lowercased with a fixed locale, so case-insensitive matching does
        // not depend on the device locale.
        if (isAscii(host)) {
            Locale locale = Locale.US;
            host = host.toLowerCase(locale);
        }
        Iterable dnsNames = getSubjectAltNames(certificate, 2);
        // A certificate with no DNS names can never match.
        if ((dnsNames instanceof Collection) && ((Collection) dnsNames).isEmpty()) {
            return false;
        }
        Iterator it2 = dnsNames.iterator();
        while (it2.hasNext()) {
            String altName = (String) it2.next();
            // A host or SAN name is skipped when it is empty, starts with a dot or ends with "..".
            // A malformed name never matches.
            if (host.length() != 0 && !StringsKt.startsWith(host, ".", false) && !StringsKt.endsWith(host, "..", false) && altName != null && altName.length() != 0 && !StringsKt.startsWith(altName, ".", false) && !StringsKt.endsWith(altName, "..", false)) {
                // Both sides get a trailing dot, so "example.com" and "example.com." compare
                // equal.
                if (!StringsKt.endsWith(host, ".", false)) {
                    host = host + '.';
                }
                if (!StringsKt.endsWith(altName, ".", false)) {
                    altName = altName + '.';
                }
                String pattern = altName;
                // The pattern is lowercased like the host, so the comparison ignores case for
                // ASCII names.
                boolean isAscii = isAscii(pattern);
                if (isAscii) {
                    Locale locale2 = Locale.US;
                    pattern = pattern.toLowerCase(locale2);
                }
                if (!StringsKt.contains(pattern, "*", false)) {
                    if (!host.equals(pattern)) {
                        continue;
                    }
                    return true;
                } else if (StringsKt.startsWith(pattern, "*.", false) && StringUtils.indexOf(pattern, '*', 1, 4) == -1 && host.length() >= pattern.length() && !"*.".equals(pattern)) {
                    // For "*.example.com." the suffix is ".example.com.".
                    String suffix = pattern.substring(1);
                    if (StringsKt.endsWith(host, suffix, false)) {
                        int length = host.length() - suffix.length();
                        // The text before the suffix must hold no dot, so the wildcard covers
                        // exactly one label. "a.example.com." leaves "a" and matches.
                        // "a.b.example.com." leaves "a.b" and is rejected.
                        if (length <= 0 || StringUtils.lastIndexOf(host, '.', length - 1, 4) == -1) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        // A host with any non-ASCII char is rejected before the certificate is looked at.
        if (!isAscii(host)) {
            return false;
        }
        try {
            // Only the first peer certificate is checked. An SSLException while reading the peer
            // certificates gives false.
            Certificate certificate = session.getPeerCertificates()[0];
            return matchesHostname(host, (X509Certificate) certificate);
        } catch (SSLException e) {
            return false;
        }
    }
}
