/*
 * Turns bytes into text line by line. encodeStream reads up to getBytesPerLine() bytes per line
 * and splits each line into atoms of getBytesPerAtom() bytes for encodeAtom. Around each line it
 * calls encodeLineLength and encodeLineEnd. beginEncoding creates the printer that encodeLineEnd
 * uses, so it runs first. encode wraps all of this for a byte array and reads the result back as
 * ISO-8859-1.
 */
package com.elnonia.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class TextEncoder {

    /**
     * Set by beginEncoding; an override that skips super leaves it null when encodeLineEnd uses
     * it.
     */
    protected PrintStream printer;

    public String encode(byte[] bytesArray) {
        ByteArrayOutputStream out;

        ByteArrayInputStream in = new ByteArrayInputStream(bytesArray);

        try {

            out = new ByteArrayOutputStream();

            encodeStream(in, out);

            // Decodes each output byte as one char.
            return out.toString("8859_1");

        } catch (Exception exception) {
            // Any failure, checked or not, becomes an Error, so encode declares no checked
            // exception.
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public void encodeStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int blockSize;

        int atomOffset;

        // The buffer is reused for every line; bytes past the current blockSize are left over from
        // the previous line and never encoded.
        byte[] buffer = new byte[getBytesPerLine()];

        beginEncoding(outputStream);

        blockSize = readBlock(inputStream, buffer);

        while (blockSize != 0) {

            encodeLineLength(outputStream, blockSize);

            // Splits the block into atoms of getBytesPerAtom() bytes, with the last one shorter.
            // With 10 bytes and 3 per atom: 3, 3, 3, 1.
            for (atomOffset = 0; atomOffset < blockSize; atomOffset = atomOffset + getBytesPerAtom()) {
                if (atomOffset + getBytesPerAtom() <= blockSize)
                    encodeAtom(outputStream, buffer, atomOffset, getBytesPerAtom());
                else
                    encodeAtom(outputStream, buffer, atomOffset, (blockSize) - atomOffset);
            }
            // A short block means the input is exhausted.
            if (blockSize < getBytesPerLine()) {
                break;
            }
            // Full lines always get a line end, including the last one when the input length is an
            // exact multiple of the line size. A short last line gets none, and empty input writes
            // no line.
            encodeLineEnd(outputStream);

            blockSize = readBlock(inputStream, buffer);
        }
        endEncoding(outputStream);
    }

    protected abstract int getBytesPerAtom();

    protected abstract int getBytesPerLine();

    protected void beginEncoding(OutputStream outputStream) {
        printer = new PrintStream(outputStream);
    }

    protected void encodeLineLength(OutputStream outputStream, int length) {
    }

    protected abstract void encodeAtom(OutputStream outputStream, byte atom[], int offset, int len) throws IOException;

    protected void encodeLineEnd(OutputStream outputStream) {
        printer.println();
    }

    protected void endEncoding(OutputStream outputStream) {

    }

    /**
     * Fills buffer from index 0. It returns the buffer length when full, otherwise the count read
     * before end of stream, which is 0 at immediate end.
     */
    protected int readBlock(InputStream inputStream, byte[] buffer) throws IOException {
        for (int i = 0; i < buffer.length; i++) {
            int b = inputStream.read();
            if (b == -1)
                return i;
            buffer[i] = (byte) b;
        }
        return buffer.length;
    }
}
