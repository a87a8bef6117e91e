/*
 * An IOException without a message that BlockCodec.decodeStream catches as its normal end signal.
 */
package com.elnonia.codec;

import java.io.IOException;

public class StopCodingException extends IOException {

    public StopCodingException() {
    }
}
