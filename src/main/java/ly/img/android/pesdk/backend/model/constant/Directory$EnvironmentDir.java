/*
 * Carries one directory string across Android Parcels. The constructor reads it back with
 * readString, and writeToParcel writes it with writeString, so both sides must keep exactly one
 * string in the same order.
 */
package ly.img.android.pesdk.backend.model.constant;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of a directory path.
 */
public class Directory$EnvironmentDir implements Parcelable {
    public final String dir;

    /**
     * The only constructor reads from a Parcel. Instances therefore come from CREATOR or from
     * subclasses, not from a plain path.
     */
    protected Directory$EnvironmentDir(Parcel in) {
        dir = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dir);
    }

    /**
     * Android finds this field by name to rebuild instances. newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<Directory$EnvironmentDir> CREATOR = new Creator<Directory$EnvironmentDir>() {
        @Override
        public Directory$EnvironmentDir createFromParcel(Parcel in) {
            return new Directory$EnvironmentDir(in);
        }

        @Override
        public Directory$EnvironmentDir[] newArray(int size) {
            return new Directory$EnvironmentDir[size];
        }
    };
}
