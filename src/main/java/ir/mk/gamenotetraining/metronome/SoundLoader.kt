package ir.mk.gamenotetraining.metronome

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the samples of a RIFF/WAVE file whose data chunk holds 32-bit float PCM, little-endian.
 */
object SoundLoader {

    fun readDataFromWavPcmFloat(input: InputStream): FloatArray {
        val stream = DataInputStream(input)
        val header = ByteArray(12)
        stream.readFully(header)
        if (String(header, 0, 4, Charsets.US_ASCII) != "RIFF" || String(header, 8, 4, Charsets.US_ASCII) != "WAVE") {
            throw IOException("Not a RIFF/WAVE stream")
        }
        val chunkHeader = ByteArray(8)
        // Chunks before "data" (fmt, list, ...) are skipped; an odd size has one pad byte.
        while (true) {
            stream.readFully(chunkHeader)
            val id = String(chunkHeader, 0, 4, Charsets.US_ASCII)
            val size = ByteBuffer.wrap(chunkHeader, 4, 4).order(ByteOrder.LITTLE_ENDIAN).int
            if (id == "data") {
                val data = ByteArray(size)
                stream.readFully(data)
                val samples = FloatArray(size / 4)
                ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(samples)
                return samples
            }
            stream.skipBytes(size + (size and 1))
        }
    }
}
