/*
 * An IOException carrying only a message, so any handler that catches IOException also catches it.
 */
package com.elnonia.codec;

import java.io.IOException;

public class CodecException extends IOException {

    public CodecException(String msg) {
        super(msg);
    }
}
