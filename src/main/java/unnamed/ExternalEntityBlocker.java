/*
 * Resolution ignores both publicId and systemId and always throws a SAXException, so a parser
 * using this resolver aborts at the first external entity reference.
 */
package unnamed;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

// 拒绝解析任何外部实体，防止 WebDAV XML 引入外部资源
public final class ExternalEntityBlocker implements EntityResolver {
    @Override
    public final InputSource resolveEntity(String publicId, String systemId) throws SAXException {
        throw new SAXException("WebDAV XML 中不允许解析外部实体");
    }
}
