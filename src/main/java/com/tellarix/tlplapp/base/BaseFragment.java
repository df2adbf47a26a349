/*
 * Inflates the layout once per fragment instance and caches it, so when the fragment's view is
 * recreated, e.g. on returning to a tab, the same view is reused and initView is not run again.
 * The loading and toast helpers forward to the host when it is a BaseActivity and do nothing
 * otherwise, including while detached.
 */
package com.tellarix.tlplapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base for tab pages: a subclass supplies its layout in getLayoutRes and sets up its views in
 * initView, which runs once per instance after the views are bound.
 */
public abstract class BaseFragment extends Fragment implements BaseViewer {

    private View rootView;

    public abstract int getLayoutRes();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
            // Binding comes before initView so the bound fields are set when it runs.
            ButterKnife.bind(this, rootView);
            initView();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // A cached view is first removed from its old parent, since a view that already has a
        // parent cannot be added to a new container.
        return rootView;
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void showToast(String str) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast(str);
        }
    }
}
