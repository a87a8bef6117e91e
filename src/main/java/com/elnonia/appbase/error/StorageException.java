/*
 * Checked exception signalling a storage failure, carrying only a message.
 */
package com.elnonia.appbase.error;

/**
 * 存储异常
 */
public class StorageException extends Exception {

    public StorageException(String message){
        super(message);
    }
}
