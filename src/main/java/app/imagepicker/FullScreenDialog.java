/*
 * Dialog that shows layout_dialog_api in a window that fills the screen, is centred, and uses a
 * background colour taken from the black1A resource.
 */
package app.imagepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pridarel.android.R;

public class FullScreenDialog extends Dialog {


    public FullScreenDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView adds content; otherwise the
        // window throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_api);
        getWindow().setGravity(Gravity.CENTER);
        // MATCH_PARENT in both directions overrides the default dialog size, so the window covers
        // the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.black1A)));

        ConstraintLayout layoutMain = findViewById(R.id.layout_main);
    }
}
