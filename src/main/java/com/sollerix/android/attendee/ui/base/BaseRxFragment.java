/*
 * A Java base fragment that wraps the subclass layout in a FrameLayout, with a centred, hidden
 * ProgressBar on top. It then calls initView with that root and initData, in that order.
 * SPInstance is fetched in onAttach, so it is ready before any view method runs. disposables is
 * cleared only in onDestroy, so subscriptions last across view recreation until the fragment
 * itself is destroyed.
 */
package com.sollerix.android.attendee.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.sollerix.android.attendee.utils.SPInstance;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A fragment that shows getLayoutId() under a full-screen progress indicator, finds its views in initView(View) and
 * then loads in initData(); its Rx subscriptions go in disposables and end with it. It has an options menu.
 */
public abstract class BaseRxFragment extends Fragment {
    protected final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in onAttach, so it is null until the fragment is attached to a context.
     */
    protected SPInstance spInstance;
    /**
     * Created in onCreateView, so it is null before the first view exists.
     */
    private ProgressBar progressCircular;

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        spInstance = SPInstance.getInstance(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Inflated with root as the parent for layout params but not attached to it, then added
        // first so the ProgressBar added after it draws above it.
        root.addView(inflater.inflate(getLayoutId(), root, false));
        progressCircular = new ProgressBar(inflater.getContext());
        progressCircular.setVisibility(View.GONE);
        // Starts hidden and sits centred over the whole content by gravity, sized only to itself.
        root.addView(progressCircular, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    public void showProgressCircular() {
        // The null check lets this be called before onCreateView has made the bar, where it does
        // nothing.
        if (progressCircular != null) progressCircular.setVisibility(View.VISIBLE);
    }

    public void hideProgressCircular() {
        if (progressCircular != null) progressCircular.setVisibility(View.GONE);
    }

    /** Whether the full-screen progress indicator is shown. */
    public boolean isProgressShown() {
        return progressCircular != null && progressCircular.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDestroy() {
        // clear rather than dispose keeps the composite able to take new subscriptions.
        disposables.clear();
        super.onDestroy();
    }
}
