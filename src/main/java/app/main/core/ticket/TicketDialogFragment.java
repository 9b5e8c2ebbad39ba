/*
 * Dialog that fills dialog_event_detail from the EventDetail in its arguments: the event's name as
 * text and the user's id drawn as a QR code.
 */
package app.main.core.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pridarel.android.R;

import app.databinding.bindings.DialogEventDetailBinding;
import app.main.core.model.EventDetail;
import app.ui.helpers.Utils;

/**
 * The user's ticket for the event in its "parcel" argument: the event's name and a QR code of the
 * user's id, which the organiser's scan checks against the event's joined users at the door.
 */
public class TicketDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_event_detail, container, false);
        DialogEventDetailBinding binding = DialogEventDetailBinding.bind(view);
        EventDetail event = (EventDetail) Utils.getParcelFromBundle(getArguments());
        // Without an event the dialog still opens, showing the layout unfilled.
        if (event != null) {
            binding.tvEventName.setText(event.name);
            try {
                // BarcodeEncoder renders a 400 by 400 pixel bitmap of the user id string, and it
                // throws WriterException when encoding fails.
                binding.ivQrCode.setImageBitmap(new BarcodeEncoder().encodeBitmap(Utils.getUserId(getActivity()), BarcodeFormat.QR_CODE, 400, 400));
            } catch (Exception e) {
                // On failure only the trace is logged, so the name stays and the QR image stays
                // empty.
                e.printStackTrace();
            }
        }
        return view;
    }
}
