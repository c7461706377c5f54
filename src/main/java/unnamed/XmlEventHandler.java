/*
 * SAX handler that forwards parse events to an XmlTarget. Text chunks become strings; start
 * element, end element and document start pass through unchanged; document end is ignored.
 * Processing instructions go to XmlTarget's static onProcessingInstruction with only the data
 * wrapped in InstructionText, and the instruction's target name is not passed on.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlEventHandler extends DefaultHandler2 {
   public final XmlTarget target;

   public XmlEventHandler(XmlTarget target) {
      this.target = target;
   }

   @Override
   public void characters(char[] ch, int start, int length) throws XmlParseException {
      // SAX may split one run of text into several chunks, so onText can be called more than once
      // for a single text node.
      String s = new String(ch, start, length);
      this.target.onText(s);
   }

   @Override
   public void endDocument() {
   }

   @Override
   public void endElement(String uri, String localName, String qName) {
      this.target.onEndElement(uri, localName, qName);
   }

   @Override
   public void processingInstruction(String target, String data) {
      // Inside this method the parameter target shadows the field: it is the instruction name, and
      // the call is made on the class rather than on the stored target.
      XmlTarget.onProcessingInstruction(new InstructionText(data));
      if (target.equals("xml-stylesheet")) {
      }
   }

   @Override
   public void startDocument() {
      this.target.onStartDocument();
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlParseException {
      this.target.onStartElement(uri, localName, qName, attributes);
   }
}
