/*
 * Forwards every uncaught exception to App.logUncaughtException, which records the crash and then
 * calls the previously installed default handler.
 */
package com.elnonia.appbase;

class AppCrashHandler implements Thread.UncaughtExceptionHandler {

	final App app;

	AppCrashHandler(App app) {
		this.app = app;
	}

	@Override
    public void uncaughtException(Thread thread, Throwable ex) {
        app.logUncaughtException(thread, ex);
	}

}
