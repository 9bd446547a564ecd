/*
 * Gives typed access to the select-push layout through final references to its named views: a
 * title, a radio group with two radio buttons, a list, an empty-content label, a close area and
 * the bottom container. The layout binds no variables, so the only way to use the class is to
 * inflate the layout or bind an existing view. The static inflate methods create the layout with
 * ViewDataBinding.inflateInternal. The bind methods wrap an existing view with
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overload that does.
 */
package com.daldevan.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldevan.basics.R;

public abstract class BasicsActivitySelectPushBinding extends ViewDataBinding {

    /**
     * These final view fields are set once in the constructor and never reassigned. No bindable
     * fields are declared, so nothing here carries data into the layout.
     */
    public final ConstraintLayout clBottom;
    public final RadioButton radioDemands;
    public final RadioGroup radioGroup;
    public final RadioButton radioResource;
    public final RecyclerView rcv;
    public final TextView tvNoContent;
    public final TextView tvTitle;
    public final View viewClose;

    /**
     * Views must arrive in declared field order. The two RadioButtons and the two TextViews share
     * types, so swapping either pair compiles but wires the wrong view.
     */
    protected BasicsActivitySelectPushBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, RadioButton radioDemands, RadioGroup radioGroup, RadioButton radioResource, RecyclerView rcv, TextView tvNoContent, TextView tvTitle, View viewClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.radioDemands = radioDemands;
        this.radioGroup = radioGroup;
        this.radioResource = radioResource;
        this.rcv = rcv;
        this.tvNoContent = tvNoContent;
        this.tvTitle = tvTitle;
        this.viewClose = viewClose;
    }

    @NonNull
    public static BasicsActivitySelectPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BasicsActivitySelectPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns ViewDataBinding, so the cast narrows it to this layout's binding
        // type.
        return (BasicsActivitySelectPushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basics_activity_select_push, root, attachToRoot, component);
    }

    @NonNull
    public static BasicsActivitySelectPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static BasicsActivitySelectPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null root and false for attach, so the inflated tree starts detached.
        return (BasicsActivitySelectPushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.basics_activity_select_push, null, false, component);
    }

    /**
     * Wraps a view that already shows this layout instead of inflating a new one.
     */
    public static BasicsActivitySelectPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static BasicsActivitySelectPushBinding bind(@NonNull View view, @Nullable Object component) {
        return (BasicsActivitySelectPushBinding) ViewDataBinding.bind(component, view, R.layout.basics_activity_select_push);
    }
}
