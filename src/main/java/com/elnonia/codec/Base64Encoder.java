/*
 * Turns bytes into standard Base64. encodeAtom turns a group of up to three bytes into four
 * alphabet characters, writing '=' for the characters that a short final group lacks. It reports
 * an atom size of 3 bytes and a line size of 57 bytes.
 */
package com.elnonia.codec;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding): atoms of 3 bytes become 4 characters, and
 * each line of 57 bytes (76 characters) ends with a line break.
 */
public class Base64Encoder extends TextEncoder {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    @Override
    protected int getBytesPerAtom() {
        return 3;
    }

    @Override
    protected int getBytesPerLine() {
        return 57;
    }

    @Override
    protected void encodeAtom(OutputStream outputStream, byte[] atom, int offset, int len) throws IOException {
        // Masking with 0xff stops sign extension from spoiling the shifts, and missing bytes count
        // as zero. Example: the single byte 77 gives 19 ('T') and then 16 ('Q'), followed by "==",
        // so the output is "TQ==".
        int b0 = atom[offset] & 0xff;
        int b1 = len > 1 ? atom[offset + 1] & 0xff : 0;
        int b2 = len > 2 ? atom[offset + 2] & 0xff : 0;
        outputStream.write(ALPHABET[b0 >>> 2]);
        outputStream.write(ALPHABET[((b0 << 4) | (b1 >>> 4)) & 0x3f]);
        outputStream.write(len > 1 ? ALPHABET[((b1 << 2) | (b2 >>> 6)) & 0x3f] : '=');
        outputStream.write(len > 2 ? ALPHABET[b2 & 0x3f] : '=');
    }
}
