/*
 * Builds BytesBody objects from byte arrays or strings. fromString encodes the text with the
 * content type's charset, or with UTF-8 if the type names none. Every path ends in create, which
 * checks that the requested slice lies inside the array before wrapping it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class ResponseBodyFactory {
    public static BytesBody create(Json contentType, byte[] content, int offset, int byteCount) {
        content.getClass();
        long length = content.length;
        long start = offset;
        long count = byteCount;
        byte[] emptyBytes = CloseUtils.EMPTY_BYTE_ARRAY;
        // ORing start and count is negative if either one is. For length 10, offset 8 and count 3,
        // the last test fails because 10 - 8 = 2 is less than 3, so the call throws.
        if ((start | count) < 0 || start > length || length - start < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return new BytesBody(contentType, content, byteCount, offset);
    }

    public static BytesBody fromString(String content, Json contentType) {
        content.getClass();
        Charset charset = Charsets.UTF_8;
        Charset charset2 = charset;
        Json json = contentType;
        if (json != null) {
            Pattern pattern = Json.TYPE_PATTERN;
            charset2 = contentType.charset(null);
            // If the type names no charset, UTF-8 is used and the type is reparsed with ";
            // charset=utf-8" appended. If that reparse throws, the body ends up with no content
            // type.
            if (charset2 == null) {
                try {
                    json = AnimationUtils.parseMediaType(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException e) {
                    json = null;
                }
                charset2 = charset;
            }
        }
        byte[] bytes = content.getBytes(charset2);
        bytes.getClass();
        return create(json, bytes, 0, bytes.length);
    }

    public static BytesBody createDefault$default(ResponseBodyFactory responseBodyFactory, byte[] content, Json contentType, int offset, int mask) {
        int start = offset;
        // Mask bit 1 drops the given content type and mask bit 2 resets the offset to 0. The count
        // passed on is always the full array length.
        if ((mask & 1) != 0) {
            contentType = null;
        }
        if ((mask & 2) != 0) {
            start = 0;
        }
        int length = content.length;
        responseBodyFactory.getClass();
        return create(contentType, content, start, length);
    }
}
