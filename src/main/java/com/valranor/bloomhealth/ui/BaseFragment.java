/*
 * Base for the calculator screens. onCreateView inflates the subclass's layoutRes(), passes the
 * root to bind(View) so the subclass can wire its views, and returns that root. alert() gives
 * subclasses a message dialog with a single confirm button.
 */
package com.valranor.bloomhealth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.valranor.bloomhealth.R;

/**
 * Base of the six calculator screens: inflates layoutRes() and hands its root to bind(View).
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int layoutRes();

    protected abstract void bind(View root);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View root = inflater.inflate(layoutRes(), container, false);
        bind(root);
        return root;
    }

    /**
     * Shows the string as the message of a dialog closed by its confirm button.
     */
    protected void alert(int msgRes) {
        new AlertDialog.Builder(requireContext())
                .setMessage(msgRes)
                .setPositiveButton(R.string.confirm, null)
                .show();
    }
}
