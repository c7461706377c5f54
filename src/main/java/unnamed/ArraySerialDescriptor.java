/*
 * Collection descriptor whose serial name is the element descriptor's name plus "Array", so an
 * element named Int yields IntArray.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends CollectionDescriptor {
    public final String arrayName;

    public ArraySerialDescriptor(SerialDescriptor compositeDecoder) {
        super(compositeDecoder);
        this.arrayName = compositeDecoder.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
