/*
 * Adds only a public preferences field and a plain holder type; subclasses supply every adapter
 * method.
 */
package com.landavo.base.v5.activity.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * Base of the app's list adapters: each row's holder is one of its ViewHolders, and the adapter
 * carries the preferences (BaseRecyclerAdapter_MembersInjector sets them).
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until injected; AppInjector sets it for the two car-type adapters.
     */
    public SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * An inner class, not static, so a holder is created through an adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
