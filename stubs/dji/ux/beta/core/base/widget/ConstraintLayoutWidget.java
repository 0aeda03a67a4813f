/*
 * Stand-in for the DJI UX SDK Beta: base of the widget views. The constructor builds the view
 * (initView); attaching to a window starts the reactions to the model (reactToModelChanges),
 * detaching disposes them. Widget state goes out through widgetStateDataProcessor.
 */
package dji.ux.beta.core.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dji.thirdparty.io.reactivex.Flowable;
import dji.thirdparty.io.reactivex.disposables.CompositeDisposable;
import dji.thirdparty.io.reactivex.disposables.Disposable;
import dji.ux.beta.core.util.DataProcessor;

public abstract class ConstraintLayoutWidget<T> extends ConstraintLayout {
    protected final DataProcessor<T> widgetStateDataProcessor = DataProcessor.create(null);
    private CompositeDisposable reactions = new CompositeDisposable();
    private CompositeDisposable disposables = new CompositeDisposable();

    public ConstraintLayoutWidget(@NonNull Context context) {
        this(context, null);
    }

    public ConstraintLayoutWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayoutWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    protected abstract void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr);

    protected abstract void reactToModelChanges();

    /** The width:height ratio the widget looks best at (ConstraintLayout's "W:H" form), or null. */
    @Nullable
    public abstract String getIdealDimensionRatioString();

    public Flowable<T> getWidgetStateUpdate() {
        return widgetStateDataProcessor.toFlowable();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) reactToModelChanges();
    }

    @Override
    protected void onDetachedFromWindow() {
        reactions.dispose();
        reactions = new CompositeDisposable();
        disposables.dispose();
        disposables = new CompositeDisposable();
        super.onDetachedFromWindow();
    }

    protected void addReaction(@NonNull Disposable reaction) {
        reactions.add(reaction);
    }

    protected void addDisposable(@NonNull Disposable disposable) {
        disposables.add(disposable);
    }
}
