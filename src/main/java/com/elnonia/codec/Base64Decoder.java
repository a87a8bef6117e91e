/*
 * Decodes Base64 text back into bytes one four-character block at a time. decodeBlock reads from
 * the pushback stream and skips whitespace until it has four 6-bit values, which valueOf supplies.
 * It then joins them into 24 bits and writes one to three bytes, depending on how many '='
 * characters the block held.
 */
package com.elnonia.codec;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * Reads what Base64Encoder writes: blocks of 4 characters, '=' padding, line breaks between
 * lines. The end of the input ends decoding with StopCodingException.
 */
public class Base64Decoder extends BlockCodec {

    @Override
    protected int getBlockSize() {
        return 4;
    }

    @Override
    protected int getMaxLineSize() {
        return 76;
    }

    @Override
    protected void decodeBlock(PushbackInputStream inputStream, OutputStream outputStream, int length) throws IOException {
        int[] values = new int[4];
        int count = 0;
        int padding = 0;
        // Line breaks, spaces and tabs are skipped without counting, so a block may span a line
        // break.
        while (count < 4) {
            int c = inputStream.read();
            if (c == -1) {
                // End of input on a block boundary is the normal way decoding stops. End of input
                // after one to three characters means the data was cut short.
                if (count == 0) {
                    throw new StopCodingException();
                }
                throw new CodecException("Base64 input ends inside a block.");
            }
            if (c == '\r' || c == '\n' || c == ' ' || c == '\t') {
                continue;
            }
            // Padding counts as a zero value so the bit assembly below stays the same for every
            // block. Any real character after a '=' is rejected.
            if (c == '=') {
                padding++;
                values[count++] = 0;
            } else if (padding > 0) {
                throw new CodecException("Base64 data after padding.");
            } else {
                values[count++] = valueOf(c);
            }
        }
        // Example: "TWE=" gives 19, 22, 4, 0, so bits is 5071104. The first byte is 77 ('M') and
        // the second is 97 ('a'). The one '=' drops the third byte, so the output is "Ma".
        int bits = (values[0] << 18) | (values[1] << 12) | (values[2] << 6) | values[3];
        outputStream.write(bits >>> 16);
        // One '=' drops the last byte, and two drop the last two.
        if (padding < 2) {
            outputStream.write((bits >>> 8) & 0xff);
        }
        if (padding < 1) {
            outputStream.write(bits & 0xff);
        }
    }

    /**
     * Maps a character of the standard alphabet to its 6-bit value, for example 'a' to 26 and '0'
     * to 52. Any other character throws a CodecException.
     */
    private static int valueOf(int c) throws CodecException {
        if (c >= 'A' && c <= 'Z') return c - 'A';
        if (c >= 'a' && c <= 'z') return c - 'a' + 26;
        if (c >= '0' && c <= '9') return c - '0' + 52;
        if (c == '+') return 62;
        if (c == '/') return 63;
        throw new CodecException("Bad Base64 character: " + (char) c);
    }
}
