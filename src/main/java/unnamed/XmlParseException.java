/*
 * SAXException subtype whose two constructors, message only or message plus cause, pass straight
 * through.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String message) {
        super(message);
    }

    public XmlParseException(String message, Exception exception) {
        super(message, exception);
    }
}
