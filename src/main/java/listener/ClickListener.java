/*
 * Adds nothing to View.OnClickListener; implementers handle clicks through onClick.
 */
package listener;

import android.view.View;

public interface ClickListener extends View.OnClickListener {
}
