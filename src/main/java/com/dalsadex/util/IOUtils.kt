/*
 * Provides stream helpers: closing something that may be null while swallowing IOException,
 * writing an optional byte array, and copying one stream into another. copy and the two-argument
 * copyLarge both pass through the buffered copyLarge. That function reads until read returns -1,
 * and it neither closes nor flushes either stream.
 */
package com.dalsadex.util

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

 object IOUtils {

    /**
     * Closeable might be null
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ioe: IOException) {
                // ignore
            }
        }
    }

    /**
     *
     * Write byte array to output stream
     *
     * @param bs - input byte array
     * @param output - output stream
     */
    @JvmStatic
    @Throws(IOException::class)
    fun write(bs: ByteArray?, output: OutputStream) {
        // A null array writes nothing and does not throw.
        bs?.let {
            output.write(bs)
        }
    }

    private const val EOF = -1
    private const val DEFAULT_BUFFER_SIZE = 1024 * 4

    @JvmStatic
    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream): Int {
        val numberOfBytes = copyLarge(input, output)
        // A count that cannot fit in an Int, such as 3 GB, is reported as -1, although all the
        // bytes have still been copied.
        return if (numberOfBytes > Int.MAX_VALUE) {
            EOF
        } else numberOfBytes.toInt()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream): Long {
        return copyLarge(input, output, ByteArray(DEFAULT_BUFFER_SIZE))
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyLarge(input: InputStream, output: OutputStream, buffer: ByteArray): Long {
        var count: Long = 0
        var n: Int
        // read may return fewer bytes than the 4096-byte buffer holds, so only the first n bytes
        // are written and counted each pass.
        while (EOF != input.read(buffer).also { n = it }) {
            output.write(buffer, 0, n)
            count += n.toLong()
        }
        return count
    }
}
