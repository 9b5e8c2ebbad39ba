/*
 * Turns a layout resource id and its inflated root view, or array of root views, into the
 * ViewDataBinding object paired with that layout. A static SparseIntArray first converts each
 * supported layout id into a local index from 1 to 62. Both getDataBinder overloads then switch on
 * that index, check that the root view's tag equals the exact expected string for the layout, and
 * construct the binding class paired with that layout. Layout ids absent from the table produce
 * null. collectDependencies hands back two further DataBinderMapper instances, and the shared
 * table is filled once in the static initializer before any lookup can read it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.android.R;

import app.core.util.text.ViewInflater;

import app.databinding.bindings.ActivityCardFullDetailsBinding;
import app.databinding.bindings.ActivityChangePasswordBinding;
import app.databinding.bindings.ActivityEventCreateEditBinding;
import app.databinding.bindings.ActivityEventDetailBinding;
import app.databinding.bindings.ActivityFilterBinding;
import app.databinding.bindings.ActivityHomeBinding;
import app.databinding.bindings.ActivityInviteListBinding;
import app.databinding.bindings.ActivityNewsFeedDetailsBinding;
import app.databinding.bindings.ActivityNotificationsBinding;
import app.databinding.bindings.ActivityPersonalInformationBinding;
import app.databinding.bindings.ActivityProfileBindingImpl;
import app.databinding.bindings.PagerToolbarBinding;
import app.databinding.bindings.SavedItemsBindingImpl;
import app.databinding.bindings.ActivityWritePostBinding;
import app.databinding.bindings.AppToolBarBindingImpl;
import app.databinding.bindings.AppToolbarPridarelBindingImpl;
import app.databinding.bindings.DialogCardInfoShowBindingImpl;
import app.databinding.bindings.DialogCommentListBinding;
import app.databinding.bindings.DialogCountryCodeListBinding;
import app.databinding.bindings.DialogCustomBottomSheetBindingImpl;
import app.databinding.bindings.DialogEventDetailBinding;
import app.databinding.bindings.DialogLogInWithWeCardsBinding;
import app.databinding.bindings.ViewTitleRecyclerBinding;
import app.databinding.bindings.FragmentDirectoryBindingImpl;
import app.databinding.bindings.EventTabsBinding;
import app.databinding.bindings.HomeBindingImpl;
import app.databinding.bindings.FragmentProfileBinding;
import app.databinding.bindings.ItemBottomSheetListBindingImpl;
import app.databinding.bindings.ItemCardInfoShowListBindingImpl;
import app.databinding.bindings.ItemCommentListBinding;
import app.databinding.bindings.ItemCountryCodeListBinding;
import app.databinding.bindings.ItemDirectoryListBinding;
import app.databinding.bindings.ItemDirectoryListShimmerBinding;
import app.databinding.bindings.ItemEventFilterBinding;
import app.databinding.bindings.ItemEventInvitePeopleBinding;
import app.databinding.bindings.UserPhotoItemBinding;
import app.databinding.bindings.ItemEventListBindingImpl;
import app.databinding.bindings.EventCardBindingImpl;
import app.databinding.bindings.ImageTitleBindingImpl;
import app.databinding.bindings.ItemFilterSubTitlesBinding;
import app.databinding.bindings.ItemInviteListShimmerBinding;
import app.databinding.bindings.ItemMediaListBinding;
import app.databinding.bindings.ItemNewsFeedListBinding;
import app.databinding.bindings.ItemNotificationListBinding;
import app.databinding.bindings.ItemNotificationListShimmerBinding;
import app.databinding.bindings.ItemSavedListBinding;
import app.databinding.bindings.ItemSocialMessageBinding;
import app.databinding.bindings.ItemTitleLabelBindingImpl;
import app.databinding.bindings.PrivacyOptionsBinding;
import app.databinding.bindings.LayoutSearchBindingImpl;
import app.databinding.bindings.MyCardBindingImpl;
import app.databinding.bindings.WritePostBindingImpl;
import app.databinding.bindings.LayoutPublicCardBinding;

import app.ui.DialogLocationBinding;
import app.ui.ItemGridMediaListBinding;
import app.ui.ItemKinBindingImpl;
import app.ui.ItemLocationFullTextListBinding;
import app.ui.ItemMediaPagerBinding;
import app.ui.ItemOptionsBinding;
import app.ui.ItemTitleBinding;
import app.ui.LayoutGestureBinding;
import app.ui.LayoutSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no fields of their own, so every instance reads the same static table and gives
 * the same answer for the same input. Supporting one more layout takes three edits kept in step: a
 * LAYOUT_ constant, a put in the static block, and a case in the single-view getDataBinder. If the
 * put is missing, the layout is treated as unknown and returns null. If the case is missing, the
 * registered index matches no case, falls out of the switch and also returns null, with no
 * exception to point at the gap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not handled here", so a layout mapped to index 0 could
   * never be told apart from an unregistered one and would always yield null.
   */
  private static final int LAYOUT_ACTIVITYCARDFULLDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYEVENTCREATEEDIT = 3;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFILTER = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYINVITELIST = 7;

  private static final int LAYOUT_ACTIVITYNEWSFEEDDETAILS = 8;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 9;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 10;

  private static final int LAYOUT_ACTIVITYPROFILE = 11;

  /**
   * Index 12 is registered for activity_pub_dir_swipe, but the case for it constructs
   * PagerToolbarBinding. Search by layout name, not by binding class name, when tracing which
   * binding a layout produces.
   */
  private static final int LAYOUT_ACTIVITYPUBDIRSWIPE = 12;

  private static final int LAYOUT_ACTIVITYSAVEDITEMS = 13;

  private static final int LAYOUT_ACTIVITYWRITEPOST = 14;

  private static final int LAYOUT_APPTOOLBAR = 15;

  private static final int LAYOUT_APPTOOLBAREBICOL = 16;

  /**
   * Index 16 belongs to the second toolbar layout registered in the static block, not to
   * app_tool_bar, which uses index 15. Its case constructs AppToolbarPridarelBindingImpl, so check
   * both the put and the case when renaming either constant.
   */
  private static final int LAYOUT_DIALOGCARDINFOSHOW = 17;

  private static final int LAYOUT_DIALOGCOMMENTLIST = 18;

  private static final int LAYOUT_DIALOGCOUNTRYCODELIST = 19;

  private static final int LAYOUT_DIALOGCUSTOMBOTTOMSHEET = 20;

  private static final int LAYOUT_DIALOGEVENTDETAIL = 21;

  private static final int LAYOUT_DIALOGLOCATION = 22;

  private static final int LAYOUT_DIALOGLOGINWITHWECARDS = 23;

  /**
   * Index 24 is paired with dialog_options_bottom, and its case builds ViewTitleRecyclerBinding.
   * Nothing in the binding class name echoes the dialog layout.
   */
  private static final int LAYOUT_DIALOGOPTIONSBOTTOM = 24;

  private static final int LAYOUT_FRAGMENTDIRECTORY = 25;

  private static final int LAYOUT_FRAGMENTEVENT = 26;

  private static final int LAYOUT_FRAGMENTHOME = 27;

  private static final int LAYOUT_FRAGMENTPROFILE = 28;

  private static final int LAYOUT_ITEMBOTTOMSHEETLIST = 29;

  private static final int LAYOUT_ITEMCARDINFOSHOWLIST = 30;

  private static final int LAYOUT_ITEMCOMMENTLIST = 31;

  private static final int LAYOUT_ITEMCOUNTRYCODELIST = 32;

  private static final int LAYOUT_ITEMDIRECTORYLIST = 33;

  private static final int LAYOUT_ITEMDIRECTORYLISTSHIMMER = 34;

  private static final int LAYOUT_ITEMEVENTFILTER = 35;

  private static final int LAYOUT_ITEMEVENTINVITEPEOPLE = 36;

  /**
   * Index 37 is for item_event_invited_people and differs from index 36, item_event_invite_people,
   * by one letter in the layout name. The two map to different bindings, UserPhotoItemBinding and
   * ItemEventInvitePeopleBinding, so swapping them in the static block would make tag checks fail
   * for both.
   */
  private static final int LAYOUT_ITEMEVENTINVITEDPEOPLE = 37;

  private static final int LAYOUT_ITEMEVENTLIST = 38;

  /**
   * Index 39, the event list shimmer layout, builds EventCardBindingImpl. Index 40, the event
   * spinner layout, builds ImageTitleBindingImpl. Both cases are matched by layout tag, not by the
   * class names.
   */
  private static final int LAYOUT_ITEMEVENTLISTSHIMMER = 39;

  private static final int LAYOUT_ITEMEVENTSPINNER = 40;

  private static final int LAYOUT_ITEMFILTERSUBTITLES = 41;

  private static final int LAYOUT_ITEMGRIDMEDIALIST = 42;

  private static final int LAYOUT_ITEMINVITELISTSHIMMER = 43;

  private static final int LAYOUT_ITEMKIN = 44;

  private static final int LAYOUT_ITEMLOCATIONFULLTEXTLIST = 45;

  private static final int LAYOUT_ITEMMEDIALIST = 46;

  private static final int LAYOUT_ITEMMEDIAPAGER = 47;

  private static final int LAYOUT_ITEMNEWSFEEDLIST = 48;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 49;

  private static final int LAYOUT_ITEMNOTIFICATIONLISTSHIMMER = 50;

  private static final int LAYOUT_ITEMOPTIONS = 51;

  private static final int LAYOUT_ITEMSAVEDLIST = 52;

  private static final int LAYOUT_ITEMSOCIALMESSAGE = 53;

  private static final int LAYOUT_ITEMTITLE = 54;

  private static final int LAYOUT_ITEMTITLELABEL = 55;

  private static final int LAYOUT_LAYPRIVACY = 56;

  /**
   * Index 57 is the only layout handled by both getDataBinder overloads. Its binding constructor
   * takes a View array, so the single-view path wraps its one view before calling it.
   */
  private static final int LAYOUT_LAYOUTAPPSEARCHVIEW = 57;

  private static final int LAYOUT_LAYOUTGESTURE = 58;

  private static final int LAYOUT_LAYOUTMYCARD = 59;

  private static final int LAYOUT_LAYOUTPOST = 60;

  private static final int LAYOUT_LAYOUTPUBLICCARD = 61;

  /**
   * The highest index, 62, equals the number of puts in the static block and the initial capacity
   * given to the SparseIntArray. A new layout would take 63; SparseIntArray grows past its initial
   * capacity on its own, so the capacity only sizes the first allocation.
   */
  private static final int LAYOUT_LAYOUTSEARCH = 62;

  // Maps layout resource ids to the local indices used by the switches below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // The static initializer runs once, when the class is initialized, so every entry is present
    // before any instance method can call get. Each put maps an R.layout id to one local index.
    // SparseIntArray keeps a single value per key, so if two puts used the same resource id, the
    // later put would silently replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_full_details, LAYOUT_ACTIVITYCARDFULLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_create_edit, LAYOUT_ACTIVITYEVENTCREATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_feed_details, LAYOUT_ACTIVITYNEWSFEEDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pub_dir_swipe, LAYOUT_ACTIVITYPUBDIRSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_items, LAYOUT_ACTIVITYSAVEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_post, LAYOUT_ACTIVITYWRITEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_tool_bar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_toolbar_pridarel, LAYOUT_APPTOOLBAREBICOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_info_show, LAYOUT_DIALOGCARDINFOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_list, LAYOUT_DIALOGCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_code_list, LAYOUT_DIALOGCOUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_bottom_sheet, LAYOUT_DIALOGCUSTOMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_event_detail, LAYOUT_DIALOGEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location, LAYOUT_DIALOGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_log_in_with_we_cards, LAYOUT_DIALOGLOGINWITHWECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_options_bottom, LAYOUT_DIALOGOPTIONSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_directory, LAYOUT_FRAGMENTDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_list, LAYOUT_ITEMBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_info_show_list, LAYOUT_ITEMCARDINFOSHOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list, LAYOUT_ITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code_list, LAYOUT_ITEMCOUNTRYCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_directory_list, LAYOUT_ITEMDIRECTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_directory_list_shimmer, LAYOUT_ITEMDIRECTORYLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_filter, LAYOUT_ITEMEVENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_invite_people, LAYOUT_ITEMEVENTINVITEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_invited_people, LAYOUT_ITEMEVENTINVITEDPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list, LAYOUT_ITEMEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list_shimmer, LAYOUT_ITEMEVENTLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_spinner, LAYOUT_ITEMEVENTSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_sub_titles, LAYOUT_ITEMFILTERSUBTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_media_list, LAYOUT_ITEMGRIDMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_list_shimmer, LAYOUT_ITEMINVITELISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kin, LAYOUT_ITEMKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_full_text_list, LAYOUT_ITEMLOCATIONFULLTEXTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_list, LAYOUT_ITEMMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_pager, LAYOUT_ITEMMEDIAPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_feed_list, LAYOUT_ITEMNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list_shimmer, LAYOUT_ITEMNOTIFICATIONLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_options, LAYOUT_ITEMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_list, LAYOUT_ITEMSAVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_message, LAYOUT_ITEMSOCIALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_label, LAYOUT_ITEMTITLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lay_privacy, LAYOUT_LAYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_search_view, LAYOUT_LAYOUTAPPSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gesture, LAYOUT_LAYOUTGESTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_card, LAYOUT_LAYOUTMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post, LAYOUT_LAYOUTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_public_card, LAYOUT_LAYOUTPUBLICCARD);
    // Sixty-two puts, one for every LAYOUT_ constant, each used once. No index is shared between
    // two layouts, so every switch case can be reached from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
  }

  /**
   * Translates layoutId through the table. An unregistered id gives 0 and leads straight to the
   * final return of null, without reading the view at all. For a registered id, the root view's
   * tag must be present and must equal the case's expected string; the case then builds a new
   * binding on every call from the given component and view. Example: R.layout.item_kin looks up
   * to 44, reaches the LAYOUT_ITEMKIN case, and with tag "layout/item_kin_0" returns a new
   * ItemKinBindingImpl. With tag "layout/item_title_0" the same case throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 when the key is absent. That is the only
    // signal used to tell a foreign layout from one this mapper handles.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is a positive constant, so this test passes exactly for registered
    // layouts; no negative index can come out of the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views from layouts
      // this mapper does not handle never reach the tag checks below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws a plain RuntimeException, while a present but different tag throws
        // IllegalArgumentException, a subclass. A caller catching only IllegalArgumentException
        // will therefore not catch the missing-tag case.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls from one case into
      // the next. The switch is exhaustive over the 62 registered indices, which is why reaching
      // the final return of null implies the layout was not registered.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARDFULLDETAILS: {
          // The string literal is the receiver of equals, so a tag that is not a String, or a
          // String with any other text, compares false and leads to the exception below rather
          // than to a ClassCastException. The match is exact and case-sensitive.
          if ("layout/activity_card_full_details_0".equals(tag)) {
            return new ActivityCardFullDetailsBinding(bindingComponent, view);
          }
          // The exception text is formed by passing a fixed prefix naming the layout, together
          // with the received tag object, to ViewInflater.buildMessage. The same pattern repeats
          // in every case below, with only the layout name changed.
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_card_full_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_change_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEVENTCREATEEDIT: {
          if ("layout/activity_event_create_edit_0".equals(tag)) {
            return new ActivityEventCreateEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_event_create_edit is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_event_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINVITELIST: {
          if ("layout/activity_invite_list_0".equals(tag)) {
            return new ActivityInviteListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_invite_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNEWSFEEDDETAILS: {
          if ("layout/activity_news_feed_details_0".equals(tag)) {
            return new ActivityNewsFeedDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_news_feed_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_personal_information is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            // The exact class constructed here decides the runtime type callers receive. Some
            // cases build a class ending in BindingImpl and others a class ending in Binding, so a
            // cast at the call site must match the class named in the case, not one inferred from
            // the layout name.
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPUBDIRSWIPE: {
          if ("layout/activity_pub_dir_swipe_0".equals(tag)) {
            // activity_pub_dir_swipe yields PagerToolbarBinding. Code that inflates this layout
            // receives a binding whose class name does not mention the layout.
            return new PagerToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_pub_dir_swipe is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSAVEDITEMS: {
          if ("layout/activity_saved_items_0".equals(tag)) {
            return new SavedItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_saved_items is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWRITEPOST: {
          if ("layout/activity_write_post_0".equals(tag)) {
            return new ActivityWritePostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for activity_write_post is invalid. Received: ", tag));
        }
        case  LAYOUT_APPTOOLBAR: {
          if ("layout/app_tool_bar_0".equals(tag)) {
            return new AppToolBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for app_tool_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_APPTOOLBAREBICOL: {
          if ("layout/app_toolbar_pridarel_0".equals(tag)) {
            return new AppToolbarPridarelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for app_toolbar_pridarel is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCARDINFOSHOW: {
          if ("layout/dialog_card_info_show_0".equals(tag)) {
            return new DialogCardInfoShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_card_info_show is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCOMMENTLIST: {
          if ("layout/dialog_comment_list_0".equals(tag)) {
            return new DialogCommentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_comment_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCOUNTRYCODELIST: {
          if ("layout/dialog_country_code_list_0".equals(tag)) {
            return new DialogCountryCodeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_country_code_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCUSTOMBOTTOMSHEET: {
          if ("layout/dialog_custom_bottom_sheet_0".equals(tag)) {
            return new DialogCustomBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_custom_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEVENTDETAIL: {
          if ("layout/dialog_event_detail_0".equals(tag)) {
            return new DialogEventDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_event_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOCATION: {
          if ("layout/dialog_location_0".equals(tag)) {
            // This binding, along with the others for grid media, kin, location text, media pager,
            // options, title, gesture and search, comes from the app.ui package. Most of the
            // remaining bindings come from app.databinding.bindings, so check the import list when
            // moving a binding class.
            return new DialogLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_location is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGLOGINWITHWECARDS: {
          if ("layout/dialog_log_in_with_we_cards_0".equals(tag)) {
            return new DialogLogInWithWeCardsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_log_in_with_we_cards is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGOPTIONSBOTTOM: {
          if ("layout/dialog_options_bottom_0".equals(tag)) {
            return new ViewTitleRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for dialog_options_bottom is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDIRECTORY: {
          if ("layout/fragment_directory_0".equals(tag)) {
            return new FragmentDirectoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for fragment_directory is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEVENT: {
          if ("layout/fragment_event_0".equals(tag)) {
            // fragment_event yields EventTabsBinding, and fragment_home on the next case yields
            // HomeBindingImpl. Neither class name repeats its layout name in full.
            return new EventTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for fragment_event is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOTTOMSHEETLIST: {
          if ("layout/item_bottom_sheet_list_0".equals(tag)) {
            return new ItemBottomSheetListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_bottom_sheet_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCARDINFOSHOWLIST: {
          if ("layout/item_card_info_show_list_0".equals(tag)) {
            return new ItemCardInfoShowListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_card_info_show_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOMMENTLIST: {
          if ("layout/item_comment_list_0".equals(tag)) {
            return new ItemCommentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_comment_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOUNTRYCODELIST: {
          if ("layout/item_country_code_list_0".equals(tag)) {
            return new ItemCountryCodeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_country_code_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIRECTORYLIST: {
          if ("layout/item_directory_list_0".equals(tag)) {
            return new ItemDirectoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_directory_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDIRECTORYLISTSHIMMER: {
          if ("layout/item_directory_list_shimmer_0".equals(tag)) {
            return new ItemDirectoryListShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_directory_list_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEVENTFILTER: {
          if ("layout/item_event_filter_0".equals(tag)) {
            return new ItemEventFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_event_filter is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEVENTINVITEPEOPLE: {
          if ("layout/item_event_invite_people_0".equals(tag)) {
            return new ItemEventInvitePeopleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_event_invite_people is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEVENTINVITEDPEOPLE: {
          if ("layout/item_event_invited_people_0".equals(tag)) {
            // The invited-people item layout yields UserPhotoItemBinding, separate from the
            // invite-people binding built by the case just above it.
            return new UserPhotoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_event_invited_people is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEVENTLIST: {
          if ("layout/item_event_list_0".equals(tag)) {
            return new ItemEventListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_event_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEVENTLISTSHIMMER: {
          if ("layout/item_event_list_shimmer_0".equals(tag)) {
            return new EventCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_event_list_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEVENTSPINNER: {
          if ("layout/item_event_spinner_0".equals(tag)) {
            return new ImageTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_event_spinner is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFILTERSUBTITLES: {
          if ("layout/item_filter_sub_titles_0".equals(tag)) {
            return new ItemFilterSubTitlesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_filter_sub_titles is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMGRIDMEDIALIST: {
          if ("layout/item_grid_media_list_0".equals(tag)) {
            return new ItemGridMediaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_grid_media_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINVITELISTSHIMMER: {
          if ("layout/item_invite_list_shimmer_0".equals(tag)) {
            return new ItemInviteListShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_invite_list_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMKIN: {
          if ("layout/item_kin_0".equals(tag)) {
            return new ItemKinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_kin is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOCATIONFULLTEXTLIST: {
          if ("layout/item_location_full_text_list_0".equals(tag)) {
            return new ItemLocationFullTextListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_location_full_text_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIALIST: {
          if ("layout/item_media_list_0".equals(tag)) {
            return new ItemMediaListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_media_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIAPAGER: {
          if ("layout/item_media_pager_0".equals(tag)) {
            return new ItemMediaPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_media_pager is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNEWSFEEDLIST: {
          if ("layout/item_news_feed_list_0".equals(tag)) {
            return new ItemNewsFeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_news_feed_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTIFICATIONLIST: {
          if ("layout/item_notification_list_0".equals(tag)) {
            return new ItemNotificationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_notification_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNOTIFICATIONLISTSHIMMER: {
          if ("layout/item_notification_list_shimmer_0".equals(tag)) {
            return new ItemNotificationListShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_notification_list_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMOPTIONS: {
          if ("layout/item_options_0".equals(tag)) {
            return new ItemOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_options is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSAVEDLIST: {
          if ("layout/item_saved_list_0".equals(tag)) {
            return new ItemSavedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_saved_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSOCIALMESSAGE: {
          if ("layout/item_social_message_0".equals(tag)) {
            return new ItemSocialMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_social_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_title is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTITLELABEL: {
          if ("layout/item_title_label_0".equals(tag)) {
            return new ItemTitleLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for item_title_label is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYPRIVACY: {
          if ("layout/lay_privacy_0".equals(tag)) {
            // lay_privacy yields PrivacyOptionsBinding, and layout_post further down yields
            // WritePostBindingImpl. Both are matched only through their tags.
            return new PrivacyOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for lay_privacy is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTAPPSEARCHVIEW: {
          if ("layout/layout_app_search_view_0".equals(tag)) {
            // The single view is wrapped in a one-element array because this binding's constructor
            // takes a View array. The array overload below passes its array to the same
            // constructor, so a one-root inflation through either path builds the binding the same
            // way.
            return new LayoutSearchBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_app_search_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTGESTURE: {
          if ("layout/layout_gesture_0".equals(tag)) {
            return new LayoutGestureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_gesture is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMYCARD: {
          if ("layout/layout_my_card_0".equals(tag)) {
            return new MyCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_my_card is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPOST: {
          if ("layout/layout_post_0".equals(tag)) {
            return new WritePostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_post is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPUBLICCARD: {
          if ("layout/layout_public_card_0".equals(tag)) {
            return new LayoutPublicCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_public_card is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            // layout_search yields LayoutSearchBinding from app.ui. That class is distinct from
            // LayoutSearchBindingImpl, which serves layout_app_search_view; importing the wrong
            // one would make this case construct the other layout's binding.
            return new LayoutSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_search is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup returned 0, because every registered index has a case that
    // returns or throws. Null here tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for inflations that produce an array of root views. Only layout_app_search_view,
   * index 57, has a case. Any other registered layout passes the tag-presence check, matches no
   * case and returns null even when its tag is correct. Example: a two-element array for
   * layout_app_search_view whose first view carries tag "layout/layout_app_search_view_0" returns
   * a LayoutSearchBindingImpl built from both views; the second view's tag is never examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, which keeps views[0] below from
    // being read out of bounds. The single-view overload has no matching guard for a null view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides the outcome; the remaining roots are handed to the
      // constructor without any check of their own.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTAPPSEARCHVIEW: {
          if ("layout/layout_app_search_view_0".equals(tag)) {
            return new LayoutSearchBindingImpl(bindingComponent, views);
          }
          // The failure text uses the same prefix as the single-view case for this layout, so the
          // message alone does not show which overload rejected the tag.
          throw new IllegalArgumentException(ViewInflater.buildMessage("The tag for layout_app_search_view is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an unregistered layout id and for every registered layout other than index 57,
    // whatever their tags.
    return null;
  }

  /**
   * Builds a new list on every call holding two newly constructed mappers, in a fixed order: the
   * androidx baseAdapters mapper first, then app.library.LibraryBinderMapper. Nothing is cached,
   * so repeated calls return distinct lists and distinct mapper instances. The list's initial
   * capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper is added first and is constructed with no arguments.
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // LibraryBinderMapper is added second. Inserting, removing or reordering entries here changes
    // the order in which the returned list presents them.
    dependencies.add(new app.library.LibraryBinderMapper());
    return dependencies;
  }
}
