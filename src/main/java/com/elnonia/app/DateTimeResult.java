/*
 * Records how the date-time dialog closed; Cancel is the initial value.
 */
package com.elnonia.app;

public enum DateTimeResult {Cancel, OK}
