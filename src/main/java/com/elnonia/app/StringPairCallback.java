/*
 * Callback that receives a key and a value together in one call.
 */
package com.elnonia.app;

public interface StringPairCallback
{
    public void onPair(String key, String value);
}
