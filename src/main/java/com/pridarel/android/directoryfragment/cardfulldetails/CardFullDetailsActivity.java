/*
 * Shows one directory card in full: contact sections, grids of messaging and social shortcuts, and
 * a full-screen viewer for the card photo. initPresenter reads the DirectoryItem parcel from the
 * launching intent. It splits the card into per-section lists and binds each list to a
 * RecyclerView, whose adapter carries the tap action; sections without items are hidden. The
 * static openSocialContact routes a tapped ActionItem by the type strings that getMessagingItems
 * and getSocialItems assign. The imageAnimator built in initAdapter is shared by onClick and
 * onBackPressed to open and close the photo viewer.
 */
package com.pridarel.android.directoryfragment.cardfulldetails;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.item.ActionItem;
import app.ui.utils.StringUtils;
import app.ui.helpers.InputValidator;
import app.ui.helpers.Utils;
import app.ui.helpers.ViewUtils;
import app.ui.stub.BaseStubActivity;
import app.databinding.bindings.CardFullDetailsBinding;
import app.client.core.helper.ActivityResultHelper;
import app.model.DirectoryItem;
import app.models.ContactRecord;
import app.models.EmailRecord;
import app.models.KinRecord;
import app.models.LinkRecord;
import app.models.PhoneRecord;
import app.ui.cardinfo.ContactDetailsAction;
import app.main.base.screen.cardinfo.ContactGridAdapter;
import app.ui.cardinfo.CopyTextAction;
import app.ui.cardinfo.DialPhoneAction;
import app.ui.cardinfo.EmailAdapter;
import app.ui.cardinfo.KinAdapter;
import app.main.base.screen.cardinfo.LinkAdapter;
import app.ui.cardinfo.MessageAction;
import app.ui.cardinfo.OpenLinkAction;
import app.ui.cardinfo.OpenTelegramAction;
import app.main.base.screen.cardinfo.PhoneAdapter;
import app.ui.cardinfo.SaveOptionAction;
import app.ui.cardinfo.ShareOptionAction;
import app.ui.cardinfo.TitleLabelAdapter;

import com.pridarel.android.R;

import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

import app.media.ImageCompressUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements View.OnClickListener for the two views registered in initAdapter, the thumbnail and
 * the viewer's close button. The toolbar back arrow uses its own lambda instead.
 */
public class CardFullDetailsActivity extends BaseStubActivity implements View.OnClickListener {

    /**
     * Null until initPresenter receives a DirectoryItem parcel. onClick checks it with
     * Utils.isNotEmpty before loading the full-size image.
     */
    public DirectoryItem cardData;
    /**
     * The section lists start as empty lists and are replaced only when a card arrives, so without
     * an extra the hasItems checks see empty lists.
     */
    public List<ContactRecord> addresses = new ArrayList<>();
    public List<PhoneRecord> phones = new ArrayList<>();
    public List<EmailRecord> emails = new ArrayList<>();
    public List<LinkRecord> websites = new ArrayList<>();
    public List<ActionItem> messagingContacts = new ArrayList<>();
    public List<ActionItem> socialContacts = new ArrayList<>();
    public List<KinRecord> customFields = new ArrayList<>();
    public CardFullDetailsBinding binding;
    /**
     * Built in initAdapter. onClick and onBackPressed both null-check it before calling
     * enterSingle, exit or isLeaving.
     */
    public ViewsTransitionAnimator imageAnimator;

    // Opens the installed app, the store page or the web profile matching the item's type.
    public static void openSocialContact(CardFullDetailsActivity activity, ActionItem item) {
        // Each branch compares item.type, ignoring case, with the type strings set in
        // getMessagingItems and getSocialItems. A type that matches no branch does nothing.
        if ("whatsapp".equalsIgnoreCase(item.type)) {
            String value = item.value;
            if (Utils.isPackageInstalled(activity, "com.whatsapp")) {
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    // The value goes into the phone parameter as-is; only the text parameter
                    // passes through URLEncoder.
                    String url = "https://api.whatsapp.com/send?phone=" + value + "&text=" + URLEncoder.encode("", "UTF-8");
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(url));
                    // When no activity resolves the intent, nothing is started and no message is
                    // shown.
                    if (intent.resolveActivity(packageManager) != null) {
                        activity.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while building or starting the intent is reported through
                    // StringUtils.notifyFailure with the package name.
                    StringUtils.notifyFailure(activity, "com.whatsapp");
                }
            } else {
                // When the package is absent, StringUtils.openStore receives that package name;
                // the messenger, line, viber and we_chat branches follow the same install check
                // and store fallback.
                StringUtils.openStore(activity, "com.whatsapp");
            }
        } else if ("facebook_messenger".equalsIgnoreCase(item.type)) {
            if (Utils.isPackageInstalled(activity, "com.facebook.orca")) {
                // Opens the compose screen without using item.value or item.link.
                Uri uri = Uri.parse("fb-messenger://compose/");
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                StringUtils.openStore(activity, "com.facebook.orca");
            }
        } else if ("telegram".equalsIgnoreCase(item.type)) {
            // Telegram is delegated: Utils.checkPermission receives an OpenTelegramAction carrying
            // the item, with no package check in this branch.
            Utils.checkPermission(activity, new OpenTelegramAction(activity, item));
        } else if ("line".equalsIgnoreCase(item.type)) {
            if (Utils.isPackageInstalled(activity, "jp.naver.line.android")) {
                // Sends an empty plain-text share bound to the package; item.value is not used
                // here.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.setType("text/plain");
                intent.setPackage("jp.naver.line.android");
                activity.startActivity(intent);
            } else {
                StringUtils.openStore(activity, "jp.naver.line.android");
            }
        } else if ("viber".equalsIgnoreCase(item.type)) {
            String value = item.value;
            if (Utils.isPackageInstalled(activity, "com.viber.voip")) {
                try {
                    // URLEncoder turns a value such as "+7 123" into "%2B7+123", so the plus sign
                    // and the space reach the chat number parameter escaped.
                    String number = URLEncoder.encode(value, "utf-8");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("viber://chat?number=" + number)));
                } catch (UnsupportedEncodingException e) {
                    // An encoding failure is only logged; no message is shown to the user.
                    e.printStackTrace();
                }
            } else {
                StringUtils.openStore(activity, "com.viber.voip");
            }
        } else if ("we_chat".equalsIgnoreCase(item.type)) {
            String value = item.value;
            if (Utils.isPackageInstalled(activity, "com.tencent.mm")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "");
                // setDataAndType is needed because on Intent, setType clears the data and setData
                // clears the type. Setting them together keeps both the smsto: number and the
                // text/plain type.
                intent.setDataAndType(Uri.parse("smsto:" + value), "text/plain");
                intent.setPackage("com.tencent.mm");
                activity.startActivity(intent);
            } else {
                StringUtils.openStore(activity, "com.tencent.mm");
            }
        } else if ("instagram".equalsIgnoreCase(item.type)) {
            String value = item.value;
            // The /_u/ path is the first attempt. The plain profile path without it is the last
            // fallback, below.
            Uri uri = Uri.parse("http://instagram.com/_u/" + value);
            try {
                // ImageCompressUtils.openUrl is tried first. The code falls back to explicit
                // intents only if it throws.
                ImageCompressUtils.openUrl(activity, uri.toString());
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.instagram.android");
                // If an activity in the instagram package can handle the URI,
                // StringUtils.openProfile is tried with the value and true, and the package-bound
                // intent is started if that throws. Otherwise a generic view intent opens the
                // plain profile URL.
                if (StringUtils.canHandleIntent(activity, intent)) {
                    try {
                        StringUtils.openProfile(activity, value, true);
                    } catch (Exception profileError) {
                        profileError.printStackTrace();
                        activity.startActivity(intent);
                    }
                } else {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + value)));
                }
            }
        } else if ("linked_in".equalsIgnoreCase(item.type)) {
            String value = item.value;
            // A null or empty value makes this branch do nothing at all.
            if (value != null && !value.isEmpty()) {
                try {
                    ImageCompressUtils.openUrl(activity, "https://www.linkedin.com/profile/view?id=" + value);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.linkedin.com/profile/view?id=" + value));
                    // The fallback intent starts only if something can handle it; otherwise
                    // notifyFailure receives the raw value.
                    if (StringUtils.canHandleIntent(activity, intent)) {
                        activity.startActivity(intent);
                    } else {
                        StringUtils.notifyFailure(activity, value);
                    }
                }
            }
        } else if ("facebook".equalsIgnoreCase(item.type)) {
            // Unlike most branches, this one reads item.link, which getSocialItems fills from
            // facebookLink, not item.value.
            String link = item.link;
            Log.d("DirApp: ", "openFacebookProfile: " + link);
            if (InputValidator.isValidUrl(link)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url;
                if (!link.contains("app_scoped_user_id")) {
                    url = link;
                } else {
                    PackageManager packageManager = activity.getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // so this try/catch chain acts as an install check: first katana, then
                        // lite.
                        packageManager.getPackageInfo("com.facebook.katana", 0);
                        url = "fb://facewebmodal/f?href=" + link;
                    } catch (PackageManager.NameNotFoundException e) {
                        try {
                            packageManager.getPackageInfo("com.facebook.lite", 0);
                            url = "fb://facewebmodal/f?href=" + link;
                        } catch (PackageManager.NameNotFoundException liteMissing) {
                            liteMissing.printStackTrace();
                            url = "https://www.facebook.com/" + link;
                        }
                    }
                }
                // The raw link is tried before url. A successful openUrl returns at once, which
                // skips the relink message below.
                try {
                    ImageCompressUtils.openUrl(activity, link);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    intent.setData(Uri.parse(url));
                    if (StringUtils.canHandleIntent(activity, intent)) {
                        activity.startActivity(intent);
                        return;
                    }
                }
            }
            // Reached when the link fails InputValidator.isValidUrl, or when both the raw link and
            // the fallback intent fail to open.
            Utils.showMessage(activity,
                    activity.getResources().getString(R.string.error_facebook_account_needs_to_be_relinked));
        } else if ("pinterest".equalsIgnoreCase(item.type)) {
            String value = item.value;
            try {
                // The pinterest and twitter branches both try openUrl first and start a plain view
                // intent on any exception; the pinterest fallback adds the www host.
                ImageCompressUtils.openUrl(activity, "https://pinterest.com/" + value);
            } catch (Exception e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.pinterest.com/" + value)));
            }
        } else if ("twitter".equalsIgnoreCase(item.type)) {
            String value = item.value;
            try {
                ImageCompressUtils.openUrl(activity, "https://twitter.com/" + value);
            } catch (Exception e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/" + value)));
            }
        } else if ("skype".equalsIgnoreCase(item.type)) {
            String value = item.value;
            // Two package names count as installed: com.skype.raider, checked through
            // Utils.isPackageInstalled, and com.skype.m2, checked through getPackageInfo. Only
            // when both are missing is the store page opened and the method left.
            if (!Utils.isPackageInstalled(activity, "com.skype.raider")) {
                PackageManager packageManager = activity.getPackageManager();
                boolean installed = true;
                try {
                    packageManager.getPackageInfo("com.skype.m2", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (!installed) {
                    StringUtils.openStore(activity, "com.skype.raider");
                    return;
                }
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The account name is URL-encoded into a skype: URI ending in ?chat, so a value of
                // "a b" becomes "skype:a+b?chat".
                intent.setData(Uri.parse("skype:" + URLEncoder.encode(value, "utf-8") + "?chat"));
                // Started with startActivityForResult and request code 1007, with this activity as
                // the caller.
                activity.startActivityForResult(intent, 1007);
                activity.getPackageManager().queryIntentActivities(intent, 0).size();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_full_details;
    }

    @Override
    public void onIntentReceived(Intent intent) {

    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class getNextActivity() {
        return null;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void onNetworkChanged(boolean connected) {

    }

    @Override
    public void initViews(View rootView) {
        // Every other method here reads views through this binding, so it must be set before
        // initPresenter, initAdapter, initData or any click runs.
        binding = CardFullDetailsBinding.bind(rootView);
    }

    @Override
    public void initState(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        // The full-screen viewer is hidden first, whether or not a card extra exists; onClick
        // makes it visible again.
        ViewUtils.setViewsVisibleOrGone(false, new View[]{binding.imageViewer.container});

        // With no parcel extra, or a null one, nothing below runs: the lists stay empty and no
        // adapter is attached.
        if (Utils.hasParcelExtra(getIntent())) {
            DirectoryItem cardItemExtra = (DirectoryItem) Utils.getParcel(getIntent());

            if (cardItemExtra != null) {
                cardData = cardItemExtra;
                // Addresses, phones, e-mails and websites come from ActivityResultHelper.
                // Messaging and social tiles are built by the two private methods at the end.
                // Custom fields are taken directly from the card.
                addresses = ActivityResultHelper.getAddresses(cardData);
                phones = ActivityResultHelper.getPhones(cardData);
                // The layout's websites section shows the e-mail rows (EmailAdapter, a tap writes
                // mail) and its emails section the web addresses (LinkAdapter, a tap opens them).
                emails = ActivityResultHelper.getEmails(cardData);
                websites = ActivityResultHelper.getWebsites(cardData);
                messagingContacts = getMessagingItems(cardData);
                socialContacts = getSocialItems(cardData);
                customFields = cardData.customFields;

                // Each section is shown only when its list has items, and this is decided before
                // any adapter is attached.
                ViewUtils.setViewsVisibleOrGone(Utils.hasItems(addresses),
                        new View[]{binding.layoutAddresses});
                ViewUtils.setViewsVisibleOrGone(Utils.hasItems(phones),
                        new View[]{binding.layoutPhones});
                ViewUtils.setViewsVisibleOrGone(Utils.hasItems(emails),
                        new View[]{binding.layoutWebsites});
                ViewUtils.setViewsVisibleOrGone(Utils.hasItems(websites),
                        new View[]{binding.layoutEmails});
                ViewUtils.setViewsVisibleOrGone(Utils.hasItems(messagingContacts),
                        new View[]{binding.layoutMessaging});
                ViewUtils.setViewsVisibleOrGone(Utils.hasItems(socialContacts),
                        new View[]{binding.layoutSocial});
                ViewUtils.setViewsVisibleOrGone(Utils.hasItems(customFields),
                        new View[]{binding.layoutCustomFields});
                // The date row is shown only for a non-empty date string.
                ViewUtils.setViewsVisibleOrGone(StringUtils.isNotEmpty(cardData.date),
                        new View[]{binding.layoutDate});

                if (StringUtils.isNotEmpty(cardData.date)) {
                    // The stored date is parsed with the pattern yyyy-MM-dd and shown with MMM dd,
                    // yyyy, a short month name followed by day and year.
                    binding.tvDate.setText(ViewUtils.formatDate(ViewUtils.parseDate(cardData.date,
                            "yyyy-MM-dd"),
                            "MMM dd, yyyy"));
                }

                String cardTypeLabel;
                // Card type codes map to labels: "3" gives the public label and "2" the sharable
                // label. "1", an empty value or any other code gives the private label, so "5"
                // also shows private.
                if (StringUtils.isNotEmpty(cardData.cardType)
                        && !"1".equalsIgnoreCase(cardData.cardType)) {
                    if ("3".equalsIgnoreCase(cardData.cardType)) {
                        cardTypeLabel = getString(R.string.label_public_card);
                    } else if ("2".equalsIgnoreCase(cardData.cardType)) {
                        cardTypeLabel = getString(R.string.label_sharable_card);
                    } else {
                        cardTypeLabel = getString(R.string.label_private_card);
                    }
                } else {
                    cardTypeLabel = getString(R.string.label_private_card);
                }

                binding.tvCardType.setText(cardTypeLabel);
                binding.tvName.setText(cardData.getFullName());

                ViewUtils.setVisibleOrGone(StringUtils.isNotEmpty(cardData.subtitle),
                        binding.tvSubtitle);
                // The subtitle text is set even when empty, because the view is already gone in
                // that case.
                binding.tvSubtitle.setText(cardData.subtitle);

                ViewUtils.setViewsVisibleOrGone(StringUtils.isNotEmpty(cardData.details),
                        new View[]{binding.tvDetails});

                if (StringUtils.isNotEmpty(cardData.details)) {
                    binding.tvDetails.setText(cardData.details);
                }

                // The thumbnail loads cardData.imageUrl with the same placeholder for loading and
                // for errors. onClick later loads the same URL into the full-screen viewer.
                ViewUtils.loadImageWithPlaceholder(this, false,
                        cardData.imageUrl,
                        R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user,
                        binding.civUserImg);

                // Every list section follows the same order: layout manager, shared RecyclerView
                // setup, adapter with its tap action, then items and notifyDataSetChanged. The
                // items field is filled after setAdapter, so the adapter must be told to redraw.
                binding.rvAddresses.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
                ViewUtils.configureRecyclerView(binding.rvAddresses);
                TitleLabelAdapter addressAdapter = new TitleLabelAdapter(this, new ContactDetailsAction(this));
                binding.rvAddresses.setAdapter(addressAdapter);
                addressAdapter.items = addresses;
                addressAdapter.notifyDataSetChanged();
                binding.rvPhones.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
                ViewUtils.configureRecyclerView(binding.rvPhones);
                // Phone rows tap through DialPhoneAction.
                PhoneAdapter phoneAdapter = new PhoneAdapter(this, new DialPhoneAction(this));
                binding.rvPhones.setAdapter(phoneAdapter);
                phoneAdapter.items = phones;
                phoneAdapter.notifyDataSetChanged();
                binding.rvWebsites.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
                ViewUtils.configureRecyclerView(binding.rvWebsites);
                EmailAdapter emailAdapter = new EmailAdapter(this, new CopyTextAction(this));
                binding.rvWebsites.setAdapter(emailAdapter);
                emailAdapter.items = emails;
                emailAdapter.notifyDataSetChanged();
                binding.rvEmails.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
                ViewUtils.configureRecyclerView(binding.rvEmails);
                // rvEmails receives the websites list through LinkAdapter, with OpenLinkAction as
                // its tap action.
                LinkAdapter websiteAdapter = new LinkAdapter(this, new OpenLinkAction(this));
                binding.rvEmails.setAdapter(websiteAdapter);
                websiteAdapter.items = websites;
                websiteAdapter.notifyDataSetChanged();

                // In a horizontal grid the span count is the number of rows. It is 3 by default,
                // or the item count when there are one or two items. So 2 items fill 2 rows in one
                // column, and 5 items fill 3 rows across 2 columns. With no items it stays 3, and
                // the section is hidden anyway.
                int messagingSpan = 3;
                if (Utils.hasItems(messagingContacts)
                        && messagingContacts.size() < 3) {
                    messagingSpan = messagingContacts.size();
                }

                GridLayoutManager messagingManager = new GridLayoutManager(this,
                        messagingSpan,
                        GridLayoutManager.HORIZONTAL,
                        false);

                binding.rvMessaging.setLayoutManager(messagingManager);
                ViewUtils.configureRecyclerView(binding.rvMessaging);
                // Messaging tiles tap through ShareOptionAction. The section visibility is then
                // set again from the adapter's items, which are the same list.
                ContactGridAdapter messagingAdapter = new ContactGridAdapter(this, new ShareOptionAction(this));
                binding.rvMessaging.setAdapter(messagingAdapter);
                messagingAdapter.items = messagingContacts;
                messagingAdapter.notifyDataSetChanged();
                ViewUtils.setViewsVisibleOrGone(
                        Utils.hasItems(messagingAdapter.items), new View[]{binding.layoutMessaging});

                // Same span rule as messaging: for example, a single social item gives a one-row
                // grid.
                int socialSpan = 3;
                if (Utils.hasItems(socialContacts)
                        && socialContacts.size() < 3) {
                    socialSpan = socialContacts.size();
                }

                GridLayoutManager socialManager = new GridLayoutManager(this,
                        socialSpan,
                        GridLayoutManager.HORIZONTAL,
                        false);

                binding.rvSocial.setLayoutManager(socialManager);
                ViewUtils.configureRecyclerView(binding.rvSocial);
                // Social tiles use SaveOptionAction as their tap action.
                ContactGridAdapter socialAdapter = new ContactGridAdapter(this, new SaveOptionAction(this));
                binding.rvSocial.setAdapter(socialAdapter);
                socialAdapter.items = socialContacts;
                socialAdapter.notifyDataSetChanged();
                ViewUtils.setViewsVisibleOrGone(
                        Utils.hasItems(socialAdapter.items),
                        new View[]{binding.layoutSocial});

                binding.rvCustomFields.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
                ViewUtils.configureRecyclerView(binding.rvCustomFields);
                // Custom field rows use KinAdapter with MessageAction.
                KinAdapter fieldAdapter = new KinAdapter(this, new MessageAction(this));
                binding.rvCustomFields.setAdapter(fieldAdapter);
                fieldAdapter.items = customFields;
                fieldAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initAdapter() {
        // The animator links the round thumbnail to the full-screen gesture image and animates
        // between them on entry and exit.
        imageAnimator = GestureTransitions.from(binding.civUserImg)
                .into(binding.imageViewer.gestureImage);
        // On each position update, ViewUtils.onGestureAnimation receives the position, the leaving
        // flag, the viewer background, the gesture image and a one-element list holding the close
        // button, with null as the last argument.
        imageAnimator.addPositionUpdateListener((position, isLeaving) ->
                ViewUtils.onGestureAnimation(position, isLeaving,
                        binding.imageViewer.background, binding.imageViewer.gestureImage,
                        Collections.singletonList(binding.imageViewer.civClose),
                        null));
        // Both click registrations go to onClick, which dispatches on the view id.
        binding.civUserImg.setOnClickListener(this);
        binding.imageViewer.civClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The toolbar arrow routes through onBackPressed, so it also closes an open viewer first.
        binding.toolbar.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // While the viewer is not leaving, back only closes it and the activity stays open.
        if (imageAnimator != null
                && !imageAnimator.isLeaving()) {
            // exit(true) runs the animated exit back to the thumbnail.
            imageAnimator.exit(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids of the two views registered in initAdapter; any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.civ_close:
                // Close mirrors the back handling: it acts only when imageAnimator exists and the
                // viewer is not leaving.
                if (imageAnimator != null && !imageAnimator.isLeaving()) {
                    imageAnimator.exit(true);
                }
                break;
            case R.id.civ_user_img:
                // The image is loaded only when a card is present, but the viewer is shown and
                // entered either way.
                if (Utils.isNotEmpty(cardData)) {
                    ViewUtils.loadImageWithoutFade(this, false,
                            cardData.imageUrl,
                            R.drawable.ic_placeholder_user, R.drawable.ic_placeholder_user,
                            binding.imageViewer.gestureImage);
                }

                // The container must be made visible before enterSingle(true) starts the animated
                // entry, because initPresenter set it gone.
                ViewUtils.setViewsVisibleOrGone(true, new View[]{binding.imageViewer.container});
                if (imageAnimator != null) {
                    imageAnimator.enterSingle(true);
                }
                break;
        }
    }

    /**
     * Builds the messaging tiles in a fixed order: whatsapp, telegram, viber, facebook_messenger,
     * line, we_chat, skype, which is the order the grid shows them. A null card gives an empty
     * list.
     */
    private List<ActionItem> getMessagingItems(DirectoryItem item) {
        List<ActionItem> actionItems = new ArrayList<>();

        if (item != null) {
            // whatsapp
            if (Utils.hasItems(item.whatsappNumbers)
                    && item.whatsappEnabled.equalsIgnoreCase("1")) {
                for (PhoneRecord phone : item.whatsappNumbers) {
                    ActionItem actionItem = new ActionItem();
                    actionItem.type = "whatsapp";
                    actionItem.iconKey = "whatsapp";
                    actionItem.label = getString(R.string.label_whatsapp);
                    // Each number becomes its own tile, with a value of the form "+<code>
                    // <number>". If formatCountryCode returns "7" and the number is "123", the
                    // value is "+7 123". openSocialContact later places this value in the whatsapp
                    // and viber links.
                    actionItem.value = String.format("+%s %s", Utils.formatCountryCode(phone.countryCode, false), phone.number);
                    actionItems.add(actionItem);
                }
            }

            // telegram
            if (Utils.hasItems(item.telegramNumbers)
                    && item.telegramEnabled.equalsIgnoreCase("1")) {
                for (PhoneRecord phone : item.telegramNumbers) {
                    ActionItem actionItem = new ActionItem();
                    actionItem.type = "telegram";
                    actionItem.iconKey = "telegram";
                    actionItem.label = getString(R.string.label_telegram);
                    actionItem.value = String.format("+%s %s", Utils.formatCountryCode(phone.countryCode, false), phone.number);
                    actionItems.add(actionItem);
                }
            }

            // viber
            if (Utils.hasItems(item.viberNumbers)
                    && item.viberEnabled.equalsIgnoreCase("1")) {
                for (PhoneRecord phone : item.viberNumbers) {
                    ActionItem actionItem = new ActionItem();
                    actionItem.type = "viber";
                    actionItem.iconKey = "viber";
                    actionItem.label = getString(R.string.label_viber);
                    actionItem.value = String.format("+%s %s", Utils.formatCountryCode(phone.countryCode, false), phone.number);
                    actionItems.add(actionItem);
                }
            }

            // facebook messenger
            if (StringUtils.isNotEmpty(item.messengerLink)
                    && item.messengerEnabled.equalsIgnoreCase("1")) {
                ActionItem actionItem = new ActionItem();
                actionItem.type = "facebook_messenger";
                actionItem.iconKey = "facebook_messenger";
                actionItem.label = getString(R.string.label_facebook_messenger);
                actionItem.value = item.messengerName;
                actionItem.link = item.messengerLink;
                actionItems.add(actionItem);
            }

            // line
            if (Utils.hasItems(item.lineNumbers)
                    && item.lineEnabled.equalsIgnoreCase("1")) {
                for (PhoneRecord phone : item.lineNumbers) {
                    ActionItem actionItem = new ActionItem();
                    actionItem.type = "line";
                    actionItem.iconKey = "line";
                    actionItem.label = getString(R.string.label_line);
                    actionItem.value = String.format("+%s %s", Utils.formatCountryCode(phone.countryCode, false), phone.number);
                    actionItems.add(actionItem);
                }
            }

            // wechat
            if (Utils.hasItems(item.weChatNumbers)
                    && item.weChatEnabled.equalsIgnoreCase("1")) {
                for (PhoneRecord phone : item.weChatNumbers) {
                    ActionItem actionItem = new ActionItem();
                    actionItem.type = "we_chat";
                    actionItem.iconKey = "we_chat";
                    actionItem.label = getString(R.string.label_we_chat);
                    actionItem.value = String.format("+%s %s", Utils.formatCountryCode(phone.countryCode, false), phone.number);
                    actionItems.add(actionItem);
                }
            }

            // skype
            if (Utils.hasItems(item.skypeAccounts)
                    && item.skypeEnabled.equalsIgnoreCase("1")) {
                // Skype takes each account's label as the tile value, which openSocialContact
                // encodes into the skype: URI.
                for (ActionItem skypeAccount : item.skypeAccounts) {
                    ActionItem actionItem = new ActionItem();
                    actionItem.type = "skype";
                    actionItem.iconKey = "skype";
                    actionItem.label = getString(R.string.label_skype);
                    actionItem.value = skypeAccount.label;
                    actionItems.add(actionItem);
                }
            }
        }

        return actionItems;
    }

    /**
     * Builds the social tiles in a fixed order: instagram, linked_in, facebook, pinterest,
     * twitter. Each needs only a non-empty field, with no enabled flag, and yields at most one
     * tile.
     */
    private List<ActionItem> getSocialItems(DirectoryItem item) {
        List<ActionItem> actionItems = new ArrayList<>();

        if (item != null) {
            // instagram
            if (Utils.hasText(item.instagramUser)) {
                ActionItem actionItem = new ActionItem();
                actionItem.type = "instagram";
                actionItem.iconKey = "instagram";
                actionItem.label = getString(R.string.label_instagram);
                actionItem.value = item.instagramUser;
                actionItems.add(actionItem);
            }

            // linkedIn
            if (StringUtils.isNotEmpty(item.linkedInId)) {
                ActionItem actionItem = new ActionItem();
                actionItem.type = "linked_in";
                actionItem.iconKey = "linked_in";
                actionItem.label = getString(R.string.label_linkedin);
                actionItem.value = item.linkedInId;
                actionItems.add(actionItem);
            }

            // facebook
            if (StringUtils.isNotEmpty(item.facebookLink)) {
                ActionItem actionItem = new ActionItem();
                actionItem.type = "facebook";
                // Only facebook takes its icon key from the card's facebookIcon instead of a fixed
                // string. It also sets link, which the facebook branch of openSocialContact reads.
                actionItem.iconKey = item.facebookIcon;
                actionItem.label = getString(R.string.label_facebook);
                actionItem.value = item.facebookName;
                actionItem.link = item.facebookLink;
                actionItems.add(actionItem);
            }

            // pinterest
            if (StringUtils.isNotEmpty(item.pinterestUser)) {
                ActionItem actionItem = new ActionItem();
                actionItem.type = "pinterest";
                actionItem.iconKey = "pinterest";
                actionItem.label = getString(R.string.label_pinterest);
                actionItem.value = item.pinterestUser;
                actionItems.add(actionItem);
            }

            // twitter
            if (StringUtils.isNotEmpty(item.twitterUser)) {
                ActionItem actionItem = new ActionItem();
                actionItem.type = "twitter";
                actionItem.iconKey = "twitter";
                actionItem.label = getString(R.string.label_twitter);
                actionItem.value = item.twitterUser;
                actionItems.add(actionItem);
            }
        }

        return actionItems;
    }
}
