/*
 * Click listener that does nothing when its view is clicked.
 */
package app.navigation;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}
