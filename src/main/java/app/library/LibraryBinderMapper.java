/*
 * Data binding asks each mapper in turn for a binding, and this one answers only for its three
 * layouts. It turns the layout resource id into a local index through a sparse table. It then
 * checks that the root view carries the tag data binding writes for that layout and builds the
 * matching binding class. Any other layout gets null so the next mapper can try.
 */
package app.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

import app.common.NoDataBindingImpl;
import app.core.util.text.ViewInflater;
import app.databinding.CameraGalleryDialogBindingImpl;
import app.databinding.SwipeRecyclerBinding;

/**
 * Resolves the layouts of the shared library part to their binding classes: the empty state, the
 * camera or gallery dialog and the list layout. The app's mapper names this one in
 * collectDependencies, so it is asked for the layouts that one does not know. It works like the
 * app's mapper: a local index per layout, the root tag check, then the binding.
 */
public class LibraryBinderMapper extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a key it lacks, and 0 marks a
   * layout this mapper does not know.
   */
  private static final int LAYOUT_DIALOGCUSTOMCAMERAGALLERY = 1;

  private static final int LAYOUT_LAYOUTNODATA = 2;

  private static final int LAYOUT_LAYOUTONLYRV = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_camera_gallery, LAYOUT_DIALOGCUSTOMCAMERAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_only_rv, LAYOUT_LAYOUTONLYRV);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag was not inflated through data binding, so no layout can be confirmed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCUSTOMCAMERAGALLERY: {
          // The root must carry exactly this tag; a view tagged for another layout, e.g.
          // layout/layout_only_rv_0, lands in the exception below.
          if ("layout/dialog_custom_camera_gallery_0".equals(tag)) {
            return new CameraGalleryDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_custom_camera_gallery is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new NoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_no_data is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTONLYRV: {
          if ("layout/layout_only_rv_0".equals(tag)) {
            return new SwipeRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_only_rv is invalid. Received: ", tag));
        }
      }
    }
    // Unknown ids, e.g. a layout put in no table above, get 0 from the lookup and end here.
    return null;
  }

  /**
   * None of these layouts has several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
}
