/*
 * Assigns the splash image view to the activity's iv_page field, looking it up in the window's
 * decor view when only the activity is given, and nulls the field on unbind.
 */
package com.tellarix.tlplapp.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellarix.tlplapp.R;

/**
 * Binds the splash image. The screen has no clicks to bind.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
        this.target = target;

        // Throws at once if iv_page is missing from the layout or is not an ImageView.
        target.iv_page = Utils.findRequiredViewAsType(source, R.id.iv_page, "field 'iv_page'", ImageView.class);
    }

    @Override
    public void unbind() {
        WelcomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of touching the activity
        // again.
        this.target = null;

        target.iv_page = null;
    }
}
