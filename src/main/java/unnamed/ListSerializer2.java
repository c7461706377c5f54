/*
 * Base for collection serializers. deserialize fills a builder element by element from a
 * structured decoder and turns it into the result; subclasses supply the builder, the element
 * reading and the final build.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public abstract class ListSerializer2 implements KSerializer {
    public abstract Object newBuilder();

    public abstract int builderSize(Object obj);

    public abstract Iterator collectionIterator(Object obj);

    public abstract int collectionSize(Object obj);

    @Override
    public Object deserialize(Decoder decoder) {
        return decodeElements(decoder);
    }

    public final Object decodeElements(Decoder decoder) {
        Object obj = newBuilder();
        // Element indices are shifted by the builder's current size, so reads land after anything
        // the builder already holds.
        int offset = builderSize(obj);
        CompositeDecoder composite = decoder.beginStructure(getDescriptor());
        while (true) {
            int index = composite.decodeElementIndex(getDescriptor());
            // -1 is CompositeDecoder.DECODE_DONE: the structure is closed before the builder is
            // built.
            if (index == -1) {
                composite.endStructure(getDescriptor());
                return build(obj);
            }
            readElement(composite, offset + index, obj);
        }
    }

    public abstract void readElement(CompositeDecoder composite, int index, Object obj);

    public abstract Object toBuilder(Object obj);

    public abstract Object build(Object obj);
}
