/*
 * Holds the list selection state. New models start unselected, and the Parcel constructor treats
 * any nonzero byte as selected.
 */
package app.model;

import android.os.Parcel;

/**
 * Base of the list models. Subclasses write the selected flag first, as one byte, and read it back
 * through the Parcel constructor.
 */
public abstract class BaseModel {

    public boolean selected;

    public BaseModel() {
    }

    public BaseModel(Parcel in) {
        selected = in.readByte() != 0;
    }
}
