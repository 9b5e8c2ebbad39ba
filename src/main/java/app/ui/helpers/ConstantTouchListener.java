/*
 * Touch listener whose onTouch returns the constructor's flag for every event: true consumes all
 * touches on the view, while false leaves them to the view's own handling.
 */
package app.ui.helpers;

import android.view.MotionEvent;
import android.view.View;

public final class ConstantTouchListener implements View.OnTouchListener {

    private final boolean consume;

    public ConstantTouchListener(boolean consume) {

        this.consume = consume;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        return consume;
    }
}
