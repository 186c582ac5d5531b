/*
 * Declares the six TextView fields of the dialog_option layout and three static factories for data
 * binding. Each factory passes the layout id and DataBindingUtil.getDefaultComponent() straight to
 * ViewDataBinding, so unlike the sibling bindings there is no overload that takes a component
 * chosen by the caller.
 */
package com.dordezo.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordezo.recorder.R;

/**
 * Base binding for R.layout.dialog_option (OptionDialog); DialogOptionBindingImpl fills it.
 */
public abstract class DialogOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtCut;
    @NonNull
    public final TextView txtDelete;
    @NonNull
    public final TextView txtOpenFolder;
    @NonNull
    public final TextView txtRename;
    @NonNull
    public final TextView txtShare;
    @NonNull
    public final TextView txtTitle;

    /**
     * Views are taken in alphabetical field order; DialogOptionBindingImpl reorders its mapped
     * array to match.
     */
    protected DialogOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtCut, TextView txtDelete, TextView txtOpenFolder, TextView txtRename, TextView txtShare, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCut = txtCut;
        this.txtDelete = txtDelete;
        this.txtOpenFolder = txtOpenFolder;
        this.txtRename = txtRename;
        this.txtShare = txtShare;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and without container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOptionBinding bind(@NonNull View view) {
        // The cast assumes the view came from dialog_option, since the lookup uses that layout id.
        return (DialogOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_option);
    }
}
