/*
 * Guava Function that turns invited ContactItems into the id strings sent with event requests;
 * apply reads only userId.
 */
package app.module.shared.event.create;

import android.content.Context;

import com.google.common.base.Function;

import app.client.core.model.ContactItem;

/**
 * Maps an invited person to the user id the event requests send.
 */
public class ContactIdMapper implements Function<ContactItem, String> {

    public final Context context;

    public ContactIdMapper(Context context) {
        this.context = context;
    }

    @Override
    public String apply(ContactItem person) {
        // Returns userId as stored, so a null id passes through unchanged.
        return person.userId;
    }
}
