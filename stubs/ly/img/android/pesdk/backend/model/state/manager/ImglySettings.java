// Stand-in for the photo editor SDK (ly.img.android.pesdk), which no registry serves (it is not on Maven Central).
// A settings model of the editor, which travels in a Parcel with the editor's settings list.
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ImglySettings extends StateObservable implements Parcelable {

    public ImglySettings() {
    }

    protected ImglySettings(Parcel in) {
    }

    public <T extends StateObservable> T getSettingsModel(Class<T> settingsClass) {
        return getStateModel(settingsClass);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
