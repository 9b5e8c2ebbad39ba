/*
 * View holder for a progress row. It looks up the ProgressBar with id progressBar in the item
 * view, which must contain it, and tints its indeterminate drawable using MULTIPLY.
 */
package app.widget.progress;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.android.R;

public class ProgressViewHolder extends RecyclerView.ViewHolder {


    public ProgressBar progressBar;

    public ProgressViewHolder(View v) {
        super(v);
        progressBar = v.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FE5050"), PorterDuff.Mode.MULTIPLY);
    }
}
