/*
 * Looks up each required view in source and writes it into the matching CreateProfile field. The
 * base binding does its own fields first. Afterwards the Next view's clicks are wired to the
 * target.
 */
package com.landavo.base.v5.activity.user.signup;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** Binds CreateProfile's views and sends Next clicks to nextButtonClicked. */
public class CreateProfile_ViewBinding extends CabsBaseActivity_ViewBinding {
    private CreateProfile target;

    private View nextButtonView;

    public CreateProfile_ViewBinding(final CreateProfile target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws when the id is missing or has the wrong type; the quoted text names
        // the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.firstName = Utils.findRequiredViewAsType(source, R.id.create_profile_first_name, "field 'firstName'", CustomEditText.class);
        target.lastName = Utils.findRequiredViewAsType(source, R.id.create_profile_last_name, "field 'lastName'", CustomEditText.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.create_profile_title, "field 'toolbarTitle'", TextView.class);
        // Next is found once as a plain View, kept in nextButtonView, and also cast to TextView
        // for the field.
        View view = Utils.findRequiredView(source, R.id.create_profile_next, "field 'nextButton' and method 'nextButtonClicked'");
        target.nextButton = Utils.castView(view, R.id.create_profile_next, "field 'nextButton'", TextView.class);
        nextButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
        // nextButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextButtonClicked();
            }
        });
    }
}
