/*
 * Stand-in for the image cropper library (not served here): how a crop is framed.
 */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only three settings, while the library's options also hold aspect ratio, output size and
 * many more, all written to the Parcel.
 */
public class CropImageOptions implements Parcelable {
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.ScaleType scaleType = CropImageView.ScaleType.FIT_CENTER;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        cropShape = CropImageView.CropShape.values()[in.readInt()];
        scaleType = CropImageView.ScaleType.values()[in.readInt()];
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
    }

    public void validate() {
        if (cropShape == null || scaleType == null || guidelines == null) {
            throw new IllegalArgumentException("Crop shape, scale type and guidelines must be set");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape.ordinal());
        dest.writeInt(scaleType.ordinal());
        dest.writeInt(guidelines.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
