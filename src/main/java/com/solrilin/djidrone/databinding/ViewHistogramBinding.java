/*
 * Binds the view_histogram layout and makes its close image and line chart available as final
 * fields. Static inflate overloads with no component fetch DataBindingUtil's default one and
 * forward. The overloads that take a component pass R.layout.view_histogram to
 * ViewDataBinding.inflateInternal, with or without a parent. bind wraps a view that is already
 * inflated. A subclass constructs the binding, passing in the two views.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.LineChartView;

public abstract class ViewHistogramBinding extends ViewDataBinding {

    /**
     * The two views are stored only after the base constructor has taken the root and local field
     * count.
     */
    public ViewHistogramBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgCLose, LineChartView linearChartView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCLose = imgCLose;
        this.linearChartView = linearChartView;
    }

    @NonNull
    public final AppCompatImageView imgCLose;

    @NonNull
    public final LineChartView linearChartView;

    @NonNull
    public static ViewHistogramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHistogramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHistogramBinding>inflateInternal(inflater, R.layout.view_histogram, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHistogramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHistogramBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With null and false the inflated root is returned detached from any parent.
        return ViewDataBinding.<ViewHistogramBinding>inflateInternal(inflater, R.layout.view_histogram, null, false, component);
    }

    public static ViewHistogramBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHistogramBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from view_histogram.
        return (ViewHistogramBinding)bind(component, view, R.layout.view_histogram);
    }
}
