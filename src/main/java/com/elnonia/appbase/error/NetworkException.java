/*
 * Checked exception signalling a network failure, carrying only a message.
 */
package com.elnonia.appbase.error;

/**
 * 网络异常
 */
public class NetworkException extends Exception {

    public NetworkException(String message){
        super(message);
    }
}
