/*
 * Checks DataUtils' Base64 functions and the Base64Encoder and Base64Decoder pair against
 * java.util.Base64. Plain output must match the standard encoding once whitespace is removed, and
 * its lines must be at most 76 characters. URL-safe output uses the URL alphabet and writes the
 * padding count as a digit instead of '=' signs. Decoding must accept output from other encoders,
 * MIME line breaks included, and malformed input must raise CodecException.
 */
package com.elnonia.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.elnonia.net.DataUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import org.junit.Test;

public class Base64CodecTest {

    @Test
    public void everyLengthRoundTripsInPlainAndUrlSafeForm() throws Exception {
        // A fixed seed makes every run test the same bytes.
        Random random = new Random(42);
        // Lengths 0 to 300 cover every remainder mod 3 and many line wraps.
        for (int length = 0; length <= 300; length++) {
            byte[] data = new byte[length];
            random.nextBytes(data);
            String plain = DataUtils.encodeBase64(data, false);
            String urlSafe = DataUtils.encodeBase64(data, true);
            String reference = Base64.getEncoder().encodeToString(data);
            assertEquals("length " + length, reference, plain.replaceAll("\\s", ""));
            for (String line : plain.split("\n")) {
                assertTrue("line of " + line.length(), line.length() <= 76);
            }
            if (length > 0) {
                String noPad = Base64.getUrlEncoder().withoutPadding().encodeToString(data);
                // For example, 1 byte encodes to 4 standard characters and 2 unpadded ones, so the
                // URL-safe form is those 2 followed by "2".
                assertEquals(noPad + (reference.length() - noPad.length()), urlSafe.replaceAll("\\s", ""));
            }
            assertArrayEquals("length " + length, data, DataUtils.decodeBase64(plain, false));
            assertArrayEquals("length " + length, data, DataUtils.decodeBase64(urlSafe, true));
            assertArrayEquals("length " + length, data, new Base64Decoder().decode(new Base64Encoder().encode(data)));
        }
    }

    @Test
    public void decodesOtherEncodersOutputIncludingMimeLineBreaks() throws Exception {
        Random random = new Random(7);
        // 57 bytes fill one 76-character MIME line, so 56, 57 and 58 test breaks just before, at
        // and after a line end.
        for (int length : new int[] {1, 2, 3, 56, 57, 58, 100, 171, 300}) {
            byte[] data = new byte[length];
            random.nextBytes(data);
            assertArrayEquals(data, DataUtils.decodeBase64(Base64.getEncoder().encodeToString(data), false));
            assertArrayEquals(data, new Base64Decoder().decode(Base64.getMimeEncoder().encodeToString(data)));
            byte[] crlf = "\r\n".getBytes(StandardCharsets.US_ASCII);
            // 16-character lines ending in CRLF test short lines and carriage returns.
            assertArrayEquals(data, new Base64Decoder().decode(Base64.getMimeEncoder(16, crlf).encodeToString(data)));
        }
        // Spaces, newlines and tabs between groups are skipped.
        assertEquals("Hello, world", DataUtils.decodeBase64ToString("SGVs bG8s\nIHdv\tcmxk", false));
    }

    @Test
    public void badInputFailsWithCodecException() {
        // '!' and '*' are outside the alphabet, '=' can't be followed by data, and five characters
        // leave one character that can't make a byte.
        assertThrows(CodecException.class, () -> DataUtils.decodeBase64("QU!B", false));
        assertThrows(CodecException.class, () -> DataUtils.decodeBase64("QU*B0", true));
        assertThrows(CodecException.class, () -> new Base64Decoder().decode("Q=Q="));
        assertThrows(CodecException.class, () -> new Base64Decoder().decode("QUFBQ"));
    }
}
