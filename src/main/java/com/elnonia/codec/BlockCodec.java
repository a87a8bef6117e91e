/*
 * Decodes text into bytes line by line and block by block. decode copies the string into a byte
 * buffer and passes it to decodeStream. decodeStream calls begin, then for each line
 * readLineLength, decodeBlock over the line in getBlockSize() chunks, and endLine. This repeats
 * until a hook throws StopCodingException, after which finish runs. Subclasses supply the sizes
 * and override the hooks; the base decodeBlock throws on its first call.
 */
package com.elnonia.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class BlockCodec {
    protected abstract int getBlockSize();
    protected abstract int getMaxLineSize();

    public BlockCodec() {
    }

    public byte[] decode(String string) throws IOException {
        // The deprecated getBytes keeps only the low eight bits of each char, so the buffer holds
        // exactly one byte per char and chars above 0xFF lose their high byte.
        byte[] buffer = new byte[string.length()];
        string.getBytes(0, string.length(), buffer, 0);

        ByteArrayInputStream inputStream = new ByteArrayInputStream(buffer);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        decodeStream(inputStream, outputStream);

        return outputStream.toByteArray();
    }

    protected void begin(PushbackInputStream inputStream, OutputStream outputStream) {

    }

    protected void finish(PushbackInputStream inputStream, OutputStream outputStream) {

    }

    /**
     * The default treats every line as the maximum size; overrides can instead take the length
     * from the stream.
     */
    protected int readLineLength(PushbackInputStream inputStream, OutputStream outputStream) {
        return getMaxLineSize();
    }

    /**
     * Reads byte by byte into buffer from offset. It returns -1 only when the stream ends before
     * the first byte; otherwise it returns the count read, which is below length if the stream
     * ended early.
     */
    protected int readBytes(InputStream inputStream, byte[] buffer, int offset, int length) throws IOException {
        int i = 0;
        for(; i < length; i++) {
            int n = inputStream.read();
            if(n == -1) {
                return i == 0? -1 : i;
            }
            buffer[i + offset] = (byte)n;
        }
        return length;
    }

    /**
     * The base version stops decoding at once, so a subclass that produces output overrides it and
     * throws StopCodingException at end of input.
     */
    protected void decodeBlock(PushbackInputStream inputStream, OutputStream outputStream, int length) throws IOException {
        throw new StopCodingException();
    }

    protected void endLine(PushbackInputStream inputStream, OutputStream outputStream) {

    }

    // Decodes line by line until decodeBlock signals the end with StopCodingException.
    public void decodeStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        int totalBytes = 0;

        PushbackInputStream pushbackStream = new PushbackInputStream(inputStream);

        begin(pushbackStream, outputStream);

        try {
            do {

                int lineOffset = 0;

                int lineSize = readLineLength(pushbackStream, outputStream);

                // Full blocks are decoded while at least one byte of the line would remain after
                // them. With block size 4 and line size 10, blocks run at offsets 0 and 4, and 2
                // bytes are left.
                while (lineOffset + getBlockSize() < lineSize) {
                    decodeBlock(pushbackStream, outputStream, getBlockSize());
                    totalBytes += getBlockSize();
                    lineOffset += getBlockSize();
                }
                // The last block is either exactly full or the shorter remainder. A line size of 0
                // still calls decodeBlock with length 0.
                if (getBlockSize() + lineOffset == lineSize) {
                    decodeBlock(pushbackStream, outputStream, getBlockSize());
                    totalBytes += getBlockSize();
                } else {
                    decodeBlock(pushbackStream, outputStream, lineSize - lineOffset);
                    totalBytes += (lineSize - lineOffset);
                }

                endLine(pushbackStream, outputStream);

            } while (true);

        } catch (StopCodingException e) {
            // StopCodingException is the normal end signal, so finish runs only then; any other
            // IOException propagates without finish.
            finish(pushbackStream, outputStream);
        }
    }

}
