/*
 * Checked exception signalling a configuration problem, carrying only a message.
 */
package com.elnonia.appbase.error;

/**
 * 配置异常
 */
public class ConfigException extends Exception {

    public ConfigException(String message){
        super(message);
    }
}
