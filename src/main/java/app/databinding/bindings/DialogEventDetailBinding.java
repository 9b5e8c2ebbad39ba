/*
 * Binds the ticket dialog in one class. The id table maps the name and QR code views to slots 1
 * and 2, and mapBindings fills a three-slot array. The private constructor keeps those two views
 * as fields, clears the root's tag, attaches itself and marks a rebind. Nothing is bound to data,
 * so the name and the QR image are set by whoever holds the binding.
 */
package app.databinding.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.pridarel.android.R;

/**
 * Binding of dialog_event_detail, the ticket: the event's name and the ticket's QR code.
 */
public class DialogEventDetailBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_event_name, 1);
    sViewsWithIds.put(R.id.iv_qr_code, 2);
  }

  public final CustomTextView tvEventName;

  public final ImageView ivQrCode;

  public DialogEventDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogEventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields because the layout observes nothing, so the base class tracks no
    // variables.
    super(bindingComponent, root, 0);
    this.tvEventName = (CustomTextView) bindings[1];
    this.ivQrCode = (ImageView) bindings[2];
    // The root was found by its layout tag, which is cleared once it is bound.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DialogEventDetailBinding bind(@NonNull View view) {
    return (DialogEventDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_event_detail);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
