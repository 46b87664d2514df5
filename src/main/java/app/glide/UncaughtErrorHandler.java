/*
 * Error-callback contract with a shared default handler built from InputDataParser.
 */
package app.glide;

import parser.InputDataParser;

public interface UncaughtErrorHandler {
    InputDataParser DEFAULT_HANDLER = new InputDataParser(8);

    void onError(Throwable th2);
}
