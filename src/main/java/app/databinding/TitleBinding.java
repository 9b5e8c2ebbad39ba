package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

import app.core.R;

public class TitleBinding extends TitleBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the title text and slot 2 the view below it; slot 0 is the root.
    sViewsWithIds.put(R.id.ctv_title, 1);
    sViewsWithIds.put(R.id.vd_below_title, 2);
  }

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public TitleBinding(h.l.d bindingComponent, View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TitleBinding(h.l.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CustomTextView) bindings[1]
      , (View) bindings[2]
    );
    // Here the root is a field of this class, unlike the bindings whose base class stores it.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(h.l.h.a.dataBinding, this);
    e();
  }

  @Override
  public void a() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    
  }

  @Override
  public boolean d() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void e() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    f();
  }
}
