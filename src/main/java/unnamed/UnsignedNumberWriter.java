/*
 * Writes integral values as unsigned decimal text. Depending on useSecondarySink, each string goes
 * to writeSecondary or straight to the TextSink given at construction.
 */
package unnamed;

public final class UnsignedNumberWriter extends NumberWriter {
    public final boolean useSecondarySink;

    public UnsignedNumberWriter(TextSink sink, boolean useSecondarySink) {
        super(sink);
        this.useSecondarySink = useSecondarySink;
    }

    @Override
    public void writeInt(int value) {
        // An int of -1 becomes "4294967295" rather than "-1".
        String unsigned = Integer.toUnsignedString(value);
        if (this.useSecondarySink) {
            writeSecondary(unsigned);
        } else {
            unsigned.getClass();
            ((TextSink) this.sink).write(unsigned);
        }
    }

    @Override
    public void writeLong(long value) {
        // A long of -1 becomes "18446744073709551615".
        String unsigned = Long.toUnsignedString(value);
        if (this.useSecondarySink) {
            writeSecondary(unsigned);
        } else {
            unsigned.getClass();
            ((TextSink) this.sink).write(unsigned);
        }
    }

    /**
     * 无符号类型扩展时需要掩码避免符号扩展（见 Java 无 UInt 的特殊处理）
     */
    @Override
    public void writeByte(byte value) {
        // Byte -1 becomes 255 and -128 becomes 128.
        String str = String.valueOf(value & 0xFF);
        if (this.useSecondarySink) {
            writeSecondary(str);
        } else {
            str.getClass();
            ((TextSink) this.sink).write(str);
        }
    }

    @Override
    public void writeShort(short value) {
        // Short -1 becomes 65535 and -32768 becomes 32768.
        String str = String.valueOf(value & 0xFFFF);
        if (this.useSecondarySink) {
            writeSecondary(str);
        } else {
            str.getClass();
            ((TextSink) this.sink).write(str);
        }
    }
}
