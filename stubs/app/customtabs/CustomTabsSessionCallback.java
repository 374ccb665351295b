package app.customtabs;

import android.os.IInterface;

/**
 * Stand-in for androidx.browser's custom-tabs callback binder interface
 * (android.support.customtabs.ICustomTabsCallback), which is not on the class path.
 * CustomTabsService only sends its binder.
 */
public interface CustomTabsSessionCallback extends IInterface {
}
