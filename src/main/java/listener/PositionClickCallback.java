/*
 * Callback that receives the clicked view together with the position of its item.
 */
package listener;

import android.view.View;

public interface PositionClickCallback {
    void onItemClick(View view, int position);
}
