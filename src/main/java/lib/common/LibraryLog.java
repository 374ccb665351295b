/*
 * Singleton LogSource whose tag is "LibraryProject"; PersistentStorage uses it for debug logging.
 */
package lib.common;

public final class LibraryLog extends LogSource {
    public static final LibraryLog INSTANCE = new LibraryLog();

    private static String defaultTag = "LibraryProject";

    private LibraryLog() {
    }

    @Override
    public String getTag() {
        return defaultTag;
    }
}
