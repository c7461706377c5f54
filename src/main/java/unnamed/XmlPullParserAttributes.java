/*
 * Adapts the attributes of an XmlPullParser's current tag to the SAX Attributes interface.
 * Index-based lookups go straight to the parser on every call. Lookups by name and all type
 * queries are not supported and return -1 or null. The parser field must be set before any index
 * method is called.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullParserAttributes implements Attributes {
    /**
     * The parser is read on every call, so the view follows whatever tag the parser is on at that
     * moment.
     */
    public XmlPullParser parser;

    @Override // org.xml.sax.Attributes
    public final int getIndex(String qName) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String uri, String localName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(String qName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String uri, String localName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(String qName) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final int getIndex(String uri, String localName) {
        return -1;
    }

    @Override // org.xml.sax.Attributes
    public final int getLength() {
        return this.parser.getAttributeCount();
    }

    @Override // org.xml.sax.Attributes
    public final String getLocalName(int index) {
        return this.parser.getAttributeName(index);
    }

    @Override // org.xml.sax.Attributes
    public final String getQName(int index) {
        String localName = this.parser.getAttributeName(index);
        // The qualified name joins prefix and local name with a colon, so prefix xlink with name
        // href gives xlink:href. Without a prefix only the local name is returned.
        if (this.parser.getAttributePrefix(index) != null) {
            return this.parser.getAttributePrefix(index) + ":" + localName;
        }
        return localName;
    }

    @Override // org.xml.sax.Attributes
    public final String getType(int index) {
        return null;
    }

    @Override // org.xml.sax.Attributes
    public final String getURI(int index) {
        return this.parser.getAttributeNamespace(index);
    }

    @Override // org.xml.sax.Attributes
    public final String getValue(int index) {
        return this.parser.getAttributeValue(index);
    }
}
