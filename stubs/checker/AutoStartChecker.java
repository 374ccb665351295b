package checker;

import android.content.Context;

/**
 * Stand-in for the vendor autostart-permission checker library, which no registry here serves:
 * it reports that this device has no vendor autostart screen.
 */
public final class AutoStartChecker {
    public static final Companion Companion = new Companion();

    private static final AutoStartChecker instance = new AutoStartChecker();

    /**
     * Kotlin's default-argument entry point, as AutoStartHelper calls it.
     */
    public static boolean isPermissionGranted$default(AutoStartChecker checker, Context context,
                                                      boolean onlyIfSupported, int mask, Object marker) {
        return false;
    }

    public static final class Companion {
        public final AutoStartChecker getInstance() {
            return instance;
        }
    }
}
