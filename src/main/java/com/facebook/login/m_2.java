package com.facebook.login;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import net.mediacode.hassenjunior.MyApplication;

/** Styles a toast's view. */
public final class m_2 {
    /**
     * Gives the toast's view the background bg and returns its view id. A text toast has no view of
     * its own on newer systems: it then gets a TextView with that id.
     */
    public static View n(Toast toast, int bg, int id) {
        View view = toast.getView();
        if (view == null) {
            TextView text = new TextView(MyApplication.instance());
            text.setId(id);
            toast.setView(text);
            view = text;
        }
        view.setBackgroundResource(bg);
        return view.findViewById(id);
    }
}
