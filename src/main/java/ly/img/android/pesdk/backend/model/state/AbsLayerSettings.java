/*
 * Base for settings objects that own an editor layer. Each one builds its LayerI lazily through
 * the subclass's createLayer and caches it. When the object is not bound or creation fails, it
 * falls back to a shared do-nothing layer. Edit mode is kept in step with LayerListSettings, which
 * selects or deselects the object. EditorShowState supplies the canvas mode and the stage and
 * image rects used to size a new layer.
 */
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.os.Parcel;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

@SuppressWarnings("Convert2Lambda")
public abstract class AbsLayerSettings extends ImglySettings {
    final protected static LayerI DUMMY_LAYER = new LayerI() {
        @Override
        public void onSizeChanged(int width, int height) {
        }

        @Override
        public void onActivated() {
        }

        @Override
        public void onDeactivated() {
        }

        @Override
        public boolean onAttached() {
            return false;
        }

        @Override
        public boolean onDetached() {
            return false;
        }

        @Override
        public void setImageRect(Rect rect) {
        }

        @Override
        public boolean isRelativeToCrop() {
            return false;
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public void onMotionEvent(TransformedMotionEvent changedEvent) {

        }

        @Override
        public boolean doRespondOnClick(TransformedMotionEvent trackingEvent) {
            return false;
        }
    };
    /**
     * Cached on first use by getLayerListSettings; bringToFront looks the model up afresh instead.
     */
    private LayerListSettings layerListSettings = null;
    protected LayerI layerI = null;
    /**
     * Fair lock around creating layerI, so two threads calling getLayer at once build only one
     * layer.
     */
    public Lock layerCreationLock = new ReentrantLock(true);
    private boolean tempMoveMode = false;
    /**
     * Last value set through internalSetInEditMode, used there to skip repeated transitions;
     * isInEditMode() answers from LayerListSettings instead.
     */
    public boolean isInEditMode = false;


    public AbsLayerSettings() {

    }

    protected AbsLayerSettings(Parcel in) {
        super(in);
    }

    public AbsLayerSettings(Class c) {
    }

    public LayerListSettings getLayerListSettings() {
        if (layerListSettings == null) {
            layerListSettings = getSettingsModel(LayerListSettings.class);
        }
        return layerListSettings;
    }

    public void callPreviewDirty() {
        getLayerListSettings().callPreviewDirty();
    }

    /**
     * The cast picks the StateHandler overload of onBind for real handlers; other holders use the
     * SettingsHolderInterface overload, and null is ignored.
     */
    protected void crossBind(SettingsHolderInterface stateHandler) {
        if (stateHandler instanceof StateHandler) {
            super.onBind((StateHandler) stateHandler);
        } else if (stateHandler != null) {
            super.onBind(stateHandler);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public boolean canDumpValue() {
        return true;
    }

    public boolean excludeInParcel() {
        return false;
    }

    public abstract boolean isSingleton();

    public abstract String getLayerToolId();

    public float getScaleDownFactor() {
        return 1f;
    }

    public Integer layerCanvasMode() {
        return null;
    }

    /**
     * Drops the cached layer so the next getLayer call builds a new one through createLayer.
     */
    public void resetLayer() {
        layerI = null;
    }

    /**
     * Does nothing when unbound; when bound, getLayer may create the layer first.
     */
    public void onAttached() {
        if (hasStateHandler()) {
            getLayer().onAttached();
        }
    }

    public void onDetached() {
        if (hasStateHandler()) {
            getLayer().onDetached();
        }
    }

    public LayerI getLayerIfExist() {
        return layerI;
    }

    /**
     * Double-checked creation: the field is read without the lock, and only a null result takes
     * the lock and checks again.
     */
    public final LayerI getLayer() {
        LayerI layerI = this.layerI;
        if (layerI == null && hasStateHandler()) {
            try {

                // The rects are read before the lock is taken, so an unbound state throws to the
                // outer catch without the lock ever being held.
                EditorShowState stateModel = getStateModel(EditorShowState.class);
                Rect imageRect = stateModel.getImageRect();
                Rect realStageRect = stateModel.getRealStageRect();
                // Create the layer lazily under the lock; failures fall back to DUMMY_LAYER
                layerCreationLock.lock();
                if (this.layerI == null) {
                    // The finally releases the lock on every path through creation, including both
                    // fallback returns.
                    try {
                        layerI = createLayer();
                        this.layerI = layerI;
                    } catch (StateObservable.StateUnboundedException e) {
                        return DUMMY_LAYER;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return DUMMY_LAYER;
                    } finally {
                        layerCreationLock.unlock();
                    }

                    // Size and rect are pushed only once the image has a real width; with a width
                    // of 0 or 1 the new layer gets neither call.
                    if (imageRect.width() > 1) {
                        layerI.onSizeChanged(realStageRect.width(), realStageRect.height());
                        layerI.setImageRect(imageRect);
                    }

                    return layerI;
                } else {
                    layerCreationLock.unlock();
                    return this.layerI;
                }
            } catch (StateObservable.StateUnboundedException e) {
                return DUMMY_LAYER;
            }

        }
        if (layerI == null) {
            return DUMMY_LAYER;
        } else {
            return layerI;
        }

    }

    protected abstract LayerI createLayer();

    /**
     * Does nothing when the mode does not change. Entering sets the canvas mode if one is given,
     * selects this object in the list when fullStackUpdate is true, then activates the layer.
     * Leaving deselects under the same flag and then deactivates the layer.
     */
    protected void internalSetInEditMode(boolean inEditMode, boolean fullStackUpdate) {
        if (isInEditMode != inEditMode) {
            isInEditMode = inEditMode;
            if (isInEditMode) {
                Integer canvasMode = layerCanvasMode();
                if (canvasMode != null) {
                    getStateModel(EditorShowState.class).setCanvasMode(canvasMode);
                }
                if (fullStackUpdate) {
                    getLayerListSettings().setSelected(AbsLayerSettings.this);
                }
                getLayer().onActivated();
            } else {
                if (fullStackUpdate) {
                    getLayerListSettings().deselect(AbsLayerSettings.this);
                }
                getLayer().onDeactivated();
            }
        }

    }

    public void setInEditMode(boolean inEditMode) {
        internalSetInEditMode(inEditMode, true);
    }

    public void setInTempMoveMode(boolean move) {
        tempMoveMode = move;
    }

    public final boolean isInTempMoveMode() {
        return tempMoveMode;
    }

    /**
     * True only when LayerListSettings reports this object as its active entry, whatever the
     * isInEditMode field holds.
     */
    public final boolean isInEditMode() {
        return getLayerListSettings().getActive() == this;
    }

    public void bringToFront() {
        LayerListSettings layerListSettings = getSettingsModel(LayerListSettings.class);
        layerListSettings.bringLayerToFront(this);
    }
}
