/*
 * A single static helper that reaches MyApplication.instance() for a context only in the branch
 * that has to build a view.
 */
package com.facebook.login;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import net.mediacode.hassenjunior.MyApplication;

/** Styles a toast's view. */
public final class ToastStyler {
    /**
     * Gives the toast's view the background and returns its view id. A text toast has no view of
     * its own on newer systems: it then gets a TextView with that id.
     */
    public static View applyBackground(Toast toast, int background, int id) {
        View view = toast.getView();
        if (view == null) {
            TextView text = new TextView(MyApplication.instance());
            text.setId(id);
            toast.setView(text);
            view = text;
        }
        view.setBackgroundResource(background);
        // findViewById also checks the view itself, so the TextView made above is returned. For a
        // toast that had its own view, the result is null when nothing in it has that id.
        return view.findViewById(id);
    }
}
