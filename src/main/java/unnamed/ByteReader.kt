package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

/**
 * Byte-level reading and writing of the baseline profile files: unsigned little-endian numbers of
 * 1 to 8 bytes, exact-length byte reads, and the zlib-compressed blocks the profile sections hold.
 * A stream that ends early is an error.
 */
class ByteReader {

    companion object {

        /** The unsigned little-endian number in the next byteCount bytes. */
        @JvmStatic
        fun readLe(stream: InputStream, byteCount: Int): Long {
            val bytes = readBytes(stream, byteCount)
            var value = 0L
            for (i in 0 until byteCount) {
                value = value or ((bytes[i].toLong() and 0xFF) shl (i * 8))
            }
            return value
        }

        /** Exactly length bytes. */
        @JvmStatic
        fun readBytes(stream: InputStream, length: Int): ByteArray {
            val bytes = ByteArray(length)
            var offset = 0
            while (offset < length) {
                val read = stream.read(bytes, offset, length - offset)
                if (read < 0) {
                    throw IllegalStateException("Not enough bytes to read: $length")
                }
                offset += read
            }
            return bytes
        }

        /**
         * Inflates the next compressedSize bytes, which must give exactly uncompressedSize bytes;
         * nothing after the block is read.
         */
        @JvmStatic
        fun readCompressedBytes(stream: InputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
            val inflater = Inflater()
            try {
                val result = ByteArray(uncompressedSize)
                val input = ByteArray(2048)
                var totalIn = 0
                var totalOut = 0
                while (!inflater.finished() && !inflater.needsDictionary() && totalIn < compressedSize) {
                    val read = stream.read(input, 0, minOf(input.size, compressedSize - totalIn))
                    if (read < 0) {
                        throw IllegalStateException(
                            "Invalid zip data. Stream ended after $totalIn bytes. Expected $compressedSize bytes"
                        )
                    }
                    inflater.setInput(input, 0, read)
                    totalOut += inflater.inflate(result, totalOut, uncompressedSize - totalOut)
                    totalIn += read
                }
                if (totalIn != compressedSize) {
                    throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalIn")
                }
                if (!inflater.finished()) {
                    throw IllegalStateException("Inflater did not finish")
                }
                if (totalOut != uncompressedSize) {
                    throw IllegalStateException("Inflated $totalOut bytes, expected $uncompressedSize")
                }
                return result
            } finally {
                inflater.end()
            }
        }

        /** The bytes zlib-compressed at the fastest level. */
        @JvmStatic
        fun compress(data: ByteArray): ByteArray {
            val deflater = Deflater(Deflater.BEST_SPEED)
            val out = ByteArrayOutputStream()
            try {
                DeflaterOutputStream(out, deflater).use { it.write(data) }
            } finally {
                deflater.end()
            }
            return out.toByteArray()
        }

        /** The value's low byteCount bytes, least significant first. */
        @JvmStatic
        fun writeUInt(stream: OutputStream, value: Long, byteCount: Int) {
            val bytes = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                bytes[i] = ((value shr (i * 8)) and 0xFF).toByte()
            }
            stream.write(bytes)
        }

        @JvmStatic
        fun writeUInt16(stream: OutputStream, value: Int) = writeUInt(stream, value.toLong(), 2)
    }
}
