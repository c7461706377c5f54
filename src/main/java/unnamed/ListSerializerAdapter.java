/*
 * Serializes arrays of an element type through kotlinx.serialization, using an ArrayList as the
 * builder while decoding. Encoding reads the Object[] for its length and iterates over it through
 * t1. Decoding creates an empty ArrayList, inserts each element at its index, and then copies the
 * list into an array whose component type comes from my8.L(elementClass).
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListSerializerAdapter extends ah0 {
    public final nq descriptor;
    public final in3 elementClass;

    public ListSerializerAdapter(in3 eClass, KSerializer eSerializer) {
        super(eSerializer);
        this.elementClass = eClass;
        // requireNonNull makes construction fail at once with NullPointerException when the
        // element serializer returns no descriptor.
        this.descriptor = new nq(Objects.requireNonNull(eSerializer.getDescriptor()), 0);
    }

    @Override
    public int d(Object obj) {
        Object[] collectionSize = (Object[]) obj;
        return collectionSize.length;
    }

    @Override
    public int b(Object collectionSizeObj) {
        ArrayList collectionSize = (ArrayList) collectionSizeObj;
        return collectionSize.size();
    }

    @Override
    public Object a() {
        return new ArrayList<>();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void i(int index, Object obj, Object obj2) {
        ArrayList insert = (ArrayList) obj;
        insert.add(index, obj2);
    }

    @Override
    public Iterator c(Object obj) {
        Object[] iterator = (Object[]) obj;
        return new t1(iterator);
    }

    @Override
    public Object g(Object obj) {
        throw null;
    }

    @Override
    public Object h(Object obj) {
        ArrayList resultBuilder = (ArrayList) obj;
        // Creating the array reflectively gives the result the element class as its runtime
        // component type, so it can be cast to a typed array; a list of size 0 yields an empty
        // typed array.
        Object tempArray = Array.newInstance(my8.L(this.elementClass), resultBuilder.size());

        return resultBuilder.toArray((Object[]) tempArray);
    }
}
