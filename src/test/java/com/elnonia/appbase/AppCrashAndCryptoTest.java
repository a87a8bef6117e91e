/*
 * Tests two parts of App. The first is the crash handler installed by onCreate, which writes the
 * exception and its stack into AppConfig's error log before the previously installed default
 * handler runs. The second is the string encryption pair, which must round-trip text through an
 * encoded form and turn empty, null or malformed input into an empty string. Each test starts from
 * state cleared by TestSupport.resetAppState.
 */
package com.elnonia.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elnonia.TestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppCrashAndCryptoTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetAppState();
    }

    @Test
    public void crashHandlerLogsTheExceptionBeforeTheDefaultHandlerRuns() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Object> seen = new ArrayList<>();
        try {
            // This handler records the exception together with the error log as it stands when
            // called; App.onCreate runs afterwards, so its handler must hand off to this one, and
            // the log captured here proves it was written first.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> seen.addAll(Arrays.asList(ex, AppConfig.getErrorLog())));
            ((App) RuntimeEnvironment.getApplication()).onCreate();
            AppConfig.setErrorLog("earlier crash");
            IllegalStateException crash = new IllegalStateException("boom");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            assertSame(crash, seen.get(0));
            String log = (String) seen.get(1);
            // The new entry holds the exception line and its first stack frame, and the earlier
            // log follows after a blank line, so the newest entry comes first.
            assertTrue(log, log.contains("\njava.lang.IllegalStateException: boom\n" + crash.getStackTrace()[0] + "\n"));
            assertTrue(log, log.endsWith("\n\nearlier crash"));

            // A log grown past 5000 characters is cut to its newest 2000.
            char[] old = new char[6000];
            Arrays.fill(old, 'x');
            AppConfig.setErrorLog(new String(old));
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("again"));
            // 6000 characters plus the new entry pass 5000, so the log is cut to 2000; finding the
            // new exception in it shows the front of the log is kept.
            assertEquals(2000, AppConfig.getErrorLog().length());
            assertTrue(AppConfig.getErrorLog().contains("java.lang.RuntimeException: again"));
        } finally {
            // Restores the handler so later tests don't run with App's handler chained to this
            // test's list.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void encryptedStringsDecryptBack() throws Exception {
        for (String text : new String[] {"a", "Hello, world 1234567890", "多语言 é €"}) {
            String secret = App.encryptString(text);
            assertNotEquals(text, secret);
            // Whitespace aside, the text uses the URL-safe Base64 alphabet and ends in a digit
            // from 0 to 2 in place of '=' padding.
            assertTrue(secret, secret.replaceAll("\\s", "").matches("[A-Za-z0-9_-]+[0-2]"));
            assertEquals(text, App.decryptString(secret));
        }
        assertEquals("", App.decryptString(""));
        assertEquals("", App.decryptString(null));
        assertEquals("", App.decryptString("not base64!"));
    }
}
