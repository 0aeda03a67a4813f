/*
 * Binds the panorama settings layout to a PanoramaViewModel. Eleven view-model values are each
 * observed under their own local field slot: row, column, width, height, two delays, capture
 * strategy, grid pattern, the save-to-DB flag, photo count and running state. Each value owns one
 * bit in mDirtyFlags. A change to a value reaches onFieldChange, which sets that value's bit;
 * setViewModel sets a whole-model bit and invalidateAll sets a refresh-all bit. On the next
 * binding pass, executeBindings takes and clears the bits, re-reads only the values whose bits are
 * set, re-registers their observers and pushes them into the views through
 * PanoramaBindingAdapters.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solrilin.djidrone.BR;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaSwitchView;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaViewModel;
import com.solrilin.djidrone.ui.drone.waypoint.WaypointSettingEditTextButtonWidget;

import unnamed.ObservableValue;
import unnamed.PanoramaConstant;
import unnamed.PanoramaBindingAdapters;

/**
 * Adds the observation and dirty-flag logic to the view fields declared by
 * LayoutPanoramaModeBinding.
 */
public class LayoutPanoramaModeBindingImpl extends LayoutPanoramaModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 11 of the bindings array is filled by looking up this view id rather than a binding
        // tag. That slot is the image view passed first to the superclass, and no data is ever
        // bound to it.
        sViewsWithIds.put(2131362056, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPanoramaModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 12 slots (0 to 11), which
        // the private constructor then casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPanoramaModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, slots 0 to 10, which match the cases in
        // onFieldChange and the registrations in executeBindings; the casts must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 11
            , (AppCompatImageView) bindings[11]
            , (RobotoW400TextView) bindings[10]
            , (PanoramaSwitchView) bindings[6]
            , (PanoramaSwitchView) bindings[5]
            , (WaypointSettingEditTextButtonWidget) bindings[2]
            , (WaypointSettingEditTextButtonWidget) bindings[9]
            , (WaypointSettingEditTextButtonWidget) bindings[8]
            , (WaypointSettingEditTextButtonWidget) bindings[3]
            , (WaypointSettingEditTextButtonWidget) bindings[4]
            , (RobotoW400TextView) bindings[7]
            , (WaypointSettingEditTextButtonWidget) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the views are
        // held in fields.
        this.btnPanoramaStart.setTag(null);
        this.captureStrategySwitchView.setTag(null);
        this.gridPatternSwitchView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panoConfigColumn.setTag(null);
        this.panoConfigDelayAfter.setTag(null);
        this.panoConfigDelayBefore.setTag(null);
        this.panoConfigHeight.setTag(null);
        this.panoConfigRow.setTag(null);
        this.panoConfigSaveToDB.setTag(null);
        this.panoConfigWidth.setTag(null);
        // Links this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first binding pass; this overwrites the all-ones starting value of
        // mDirtyFlags with the refresh-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending per-value bits are dropped, which loses
                // nothing because 0x2000 is part of every mask tested in executeBindings, so every
                // value is re-read anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a value changed, the view model was replaced, or a full refresh was
            // queued since executeBindings last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
            if (BR.constant == variableId) {
                setConstant((PanoramaConstant) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((PanoramaViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setConstant(@Nullable PanoramaConstant Constant) {
        // Only stores the reference; unlike setViewModel it sets no dirty bit and requests no
        // rebind.
        this.mConstant = Constant;
    }
    @Override
    public void setViewModel(@Nullable PanoramaViewModel ViewModel) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every per-value mask in executeBindings, so a new view model makes all
            // eleven values be fetched again and their observers moved to the new model's objects.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; for
        // example, slot 6 is the save-to-DB value, whose handler sets 0x40. An unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeightConfig((ObservableValue<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRowConfig((ObservableValue<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelColumnConfig((ObservableValue<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPhotoNumber((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCaptureStrategyConfig((ObservableValue<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDelayBeforeConfig((ObservableValue<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSaveToDBConfig((ObservableValue<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWidthConfig((ObservableValue<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPanoramaOnGoing((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelGridPatternConfig((ObservableValue<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDelayAfterConfig((ObservableValue<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeightConfig(ObservableValue<Integer> ViewModelHeightConfig, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty, and true tells the caller a
        // rebind is needed. The ten handlers below follow the same pattern, each with its own bit
        // from 0x2 to 0x400.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRowConfig(ObservableValue<Integer> ViewModelRowConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnConfig(ObservableValue<Integer> ViewModelColumnConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like 0x100 from the running-state handler, triggers the shared start-button block
     * in executeBindings.
     */
    private boolean onChangeViewModelPhotoNumber(LiveData<Integer> ViewModelPhotoNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptureStrategyConfig(ObservableValue<Integer> ViewModelCaptureStrategyConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayBeforeConfig(ObservableValue<Integer> ViewModelDelayBeforeConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveToDBConfig(ObservableValue<Boolean> ViewModelSaveToDBConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidthConfig(ObservableValue<Integer> ViewModelWidthConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPanoramaOnGoing(MutableLiveData<Boolean> ViewModelIsPanoramaOnGoing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGridPatternConfig(ObservableValue<Integer> ViewModelGridPatternConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDelayAfterConfig(ObservableValue<Integer> ViewModelDelayAfterConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block below works against the same view model reference.
        PanoramaViewModel viewModel = mViewModel;
        // These defaults are only handed to views whose bits are set in this pass, so a view whose
        // value did not change is never reset to 0 or false.
        int viewModelHeightConfigValue = 0;
        int viewModelRowConfigValue = 0;
        int viewModelColumnConfigValue = 0;
        java.lang.String startButtonText = null;
        boolean viewModelIsPanoramaOnGoingValue = false;
        int viewModelCaptureStrategyConfigValue = 0;
        int viewModelDelayBeforeConfigValue = 0;
        boolean viewModelSaveToDBConfigValue = false;
        int viewModelWidthConfigValue = 0;
        int viewModelGridPatternConfigValue = 0;
        int viewModelDelayAfterConfigValue = 0;

        // 0x37ff covers the eleven value bits 0x1 to 0x400 plus 0x1000 and 0x2000; if none of
        // these is set, no value is read.
        if ((dirtyFlags & 0x37ffL) != 0) {

            // Each mask is one value's bit plus 0x1000 and 0x2000. For example, a row change sets
            // only 0x2, so only the 0x3002 block and the panoConfigRow adapter run; after
            // setViewModel the flags hold 0x1000 and every block runs.
            if ((dirtyFlags & 0x3001L) != 0) {
                    LiveData<Integer> viewModelHeightConfig = null;
                    if (viewModel != null) {
                        viewModelHeightConfig = viewModel.getHeightConfig();
                    }
                    // Registers the value under slot 0 so its changes come back through
                    // onFieldChange case 0. With a null view model, null is registered, which
                    // drops any earlier observer, and safeUnbox turns the missing value into 0.
                    updateLiveDataRegistration(0, viewModelHeightConfig);
                    viewModelHeightConfigValue = ViewDataBinding.safeUnbox(viewModelHeightConfig != null ? viewModelHeightConfig.getValue() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    LiveData<Integer> viewModelRowConfig = null;
                    if (viewModel != null) {
                        viewModelRowConfig = viewModel.getRowConfig();
                    }
                    updateLiveDataRegistration(1, viewModelRowConfig);
                    viewModelRowConfigValue = ViewDataBinding.safeUnbox(viewModelRowConfig != null ? viewModelRowConfig.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    LiveData<Integer> viewModelColumnConfig = null;
                    if (viewModel != null) {
                        viewModelColumnConfig = viewModel.getColumnConfig();
                    }
                    updateLiveDataRegistration(2, viewModelColumnConfig);
                    viewModelColumnConfigValue = ViewDataBinding.safeUnbox(viewModelColumnConfig != null ? viewModelColumnConfig.getValue() : null);
            }
            // Photo count and running state share mask 0x3108 because the start button needs both:
            // a change in either recomputes the label and the running flag together.
            if ((dirtyFlags & 0x3108L) != 0) {
                    LiveData<Integer> viewModelPhotoNumber = null;
                    LiveData<Boolean> viewModelIsPanoramaOnGoing = null;
                    if (viewModel != null) {
                        viewModelPhotoNumber = viewModel.getPhotoNumber();
                        viewModelIsPanoramaOnGoing = viewModel.isPanoramaOnGoing();
                    }
                    updateLiveDataRegistration(3, viewModelPhotoNumber);
                    updateLiveDataRegistration(8, viewModelIsPanoramaOnGoing);

                    // The count is passed on boxed, without safeUnbox, so a missing value reaches
                    // the format call as null rather than 0.
                    Integer viewModelPhotoNumberGetValue = viewModelPhotoNumber != null ? viewModelPhotoNumber.getValue() : null;
                    Boolean viewModelIsPanoramaOnGoingGetValue = viewModelIsPanoramaOnGoing != null ? viewModelIsPanoramaOnGoing.getValue() : null;

                    // start button label with the photo count filled in
                    startButtonText = java.lang.String.format(btnPanoramaStart.getResources().getString(2132019637), viewModelPhotoNumberGetValue);
                    // A missing running state becomes false.
                    viewModelIsPanoramaOnGoingValue = ViewDataBinding.safeUnbox(viewModelIsPanoramaOnGoingGetValue);
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    LiveData<Integer> viewModelCaptureStrategyConfig = null;
                    if (viewModel != null) {
                        viewModelCaptureStrategyConfig = viewModel.getCaptureStrategyConfig();
                    }
                    updateLiveDataRegistration(4, viewModelCaptureStrategyConfig);
                    viewModelCaptureStrategyConfigValue = ViewDataBinding.safeUnbox(viewModelCaptureStrategyConfig != null ? viewModelCaptureStrategyConfig.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                    LiveData<Integer> viewModelDelayBeforeConfig = null;
                    if (viewModel != null) {
                        viewModelDelayBeforeConfig = viewModel.getDelayBeforeConfig();
                    }
                    updateLiveDataRegistration(5, viewModelDelayBeforeConfig);
                    viewModelDelayBeforeConfigValue = ViewDataBinding.safeUnbox(viewModelDelayBeforeConfig != null ? viewModelDelayBeforeConfig.getValue() : null);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    LiveData<Boolean> viewModelSaveToDBConfig = null;
                    if (viewModel != null) {
                        viewModelSaveToDBConfig = viewModel.getSaveToDBConfig();
                    }
                    updateLiveDataRegistration(6, viewModelSaveToDBConfig);
                    viewModelSaveToDBConfigValue = ViewDataBinding.safeUnbox(viewModelSaveToDBConfig != null ? viewModelSaveToDBConfig.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    LiveData<Integer> viewModelWidthConfig = null;
                    if (viewModel != null) {
                        viewModelWidthConfig = viewModel.getWidthConfig();
                    }
                    updateLiveDataRegistration(7, viewModelWidthConfig);
                    viewModelWidthConfigValue = ViewDataBinding.safeUnbox(viewModelWidthConfig != null ? viewModelWidthConfig.getValue() : null);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    LiveData<Integer> viewModelGridPatternConfig = null;
                    if (viewModel != null) {
                        viewModelGridPatternConfig = viewModel.getGridPatternConfig();
                    }
                    updateLiveDataRegistration(9, viewModelGridPatternConfig);
                    viewModelGridPatternConfigValue = ViewDataBinding.safeUnbox(viewModelGridPatternConfig != null ? viewModelGridPatternConfig.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                    LiveData<Integer> viewModelDelayAfterConfig = null;
                    if (viewModel != null) {
                        viewModelDelayAfterConfig = viewModel.getDelayAfterConfig();
                    }
                    updateLiveDataRegistration(10, viewModelDelayAfterConfig);
                    viewModelDelayAfterConfigValue = ViewDataBinding.safeUnbox(viewModelDelayAfterConfig != null ? viewModelDelayAfterConfig.getValue() : null);
            }
        }
        // The adapter calls sit outside the outer check but reuse the same masks, so each view is
        // written only in a pass where its value was just recomputed.
        if ((dirtyFlags & 0x3108L) != 0) {
            PanoramaBindingAdapters.bindStartButton(this.btnPanoramaStart, startButtonText, viewModelIsPanoramaOnGoingValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            PanoramaBindingAdapters.bindSwitchSelection(this.captureStrategySwitchView, viewModelCaptureStrategyConfigValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            PanoramaBindingAdapters.bindSwitchSelection(this.gridPatternSwitchView, viewModelGridPatternConfigValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            PanoramaBindingAdapters.bindConfigValue(this.panoConfigColumn, viewModelColumnConfigValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            PanoramaBindingAdapters.bindConfigValue(this.panoConfigDelayAfter, viewModelDelayAfterConfigValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            PanoramaBindingAdapters.bindConfigValue(this.panoConfigDelayBefore, viewModelDelayBeforeConfigValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            PanoramaBindingAdapters.bindConfigValue(this.panoConfigHeight, viewModelHeightConfigValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            PanoramaBindingAdapters.bindConfigValue(this.panoConfigRow, viewModelRowConfigValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The one boolean setting, so it goes through bindToggleState instead of
            // bindConfigValue.
            PanoramaBindingAdapters.bindToggleState(this.panoConfigSaveToDB, viewModelSaveToDBConfigValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            PanoramaBindingAdapters.bindConfigValue(this.panoConfigWidth, viewModelWidthConfigValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: height config
        0x2L: row config
        0x4L: column config
        0x8L: photo number
        0x10L: capture strategy config
        0x20L: delay before config
        0x40L: save to DB config
        0x80L: width config
        0x100L: panorama ongoing state
        0x200L: grid pattern config
        0x400L: delay after config
        0x1000L: viewModel
        0x2000L: invalidate all
    */
}
