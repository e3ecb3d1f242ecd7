/*
 * Base fragment that subclasses extend by supplying a view binding and filling the view in
 * createView. onCreateView first builds the binding and keeps its root, then takes the host
 * activity as an ActivityListener, hides the keyboard, and only then calls createView, so
 * subclasses can use delegate and rootView there.
 */
package pl.valtavik.valtavik.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import pl.valtavik.valtavik.utils.ActivityListener;

public abstract class ExtFragment extends Fragment {

    /**
     * Stays null if the host activity does not implement ActivityListener; the failed cast is only
     * logged.
     */
    protected ActivityListener delegate;
    protected View rootView;

    public String getTAG() {
        return this.getClass().getName();
    }

    protected abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding viewBinding = createViewBinding(inflater, container, savedInstanceState);
        rootView = viewBinding.getRoot();
        try {
            delegate = (ActivityListener) getActivity();
        } catch (ClassCastException e) {
            Log.e(getTAG(), getActivity() + " must implement ActivityListener");
        }
        if (delegate != null) delegate.hideKeyboard();
        createView(rootView, inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Does nothing by default; it runs after delegate and rootView are set.
     */
    protected void createView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

}
