/*
 * Handles three kinds of clicks on the startup menu, chosen by the action number given at
 * construction: sharing the app as plain text, opening its store listing, or closing the exit
 * dialog and the activity.
 */
package app.player.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.mediacode.hassenjunior.Act_MenuStartup;
import net.mediacode.hassenjunior.R;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Act_MenuStartup startup;

    public MenuClickListener(Act_MenuStartup startup, int action) {
        this.action = action;
        this.startup = startup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Any exception while building or launching the share chooser is caught and
                // ignored, so the click then has no visible effect.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, startup.getString(R.string.app_name) + " أغاني بدون نت");
                    intent.putExtra(Intent.EXTRA_TEXT, "\n  أغاني " + startup.getString(R.string.app_name)
                            + "  القديمة والجديدة في تطبيق واحد \n\nحمله الآن من متجر بلاي ستور   \n\n"
                            + startup.getString(R.string.play_store_link) + "\n\n");
                    startup.startActivity(Intent.createChooser(intent, "شارك التطبيق عبر ..."));
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                // The flag picks the link form: when false the market-scheme URI is used,
                // otherwise the https store page; both append the running package name.
                if (!startup.useWebStoreLink) {
                    startup.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + startup.getPackageName())));
                    return;
                }
                startup.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + startup.getPackageName())));
                return;
            // Any action other than 0 or 1 lands here, and the dialog is dismissed before
            // finish().
            default:
                startup.exitDialog.dismiss();
                startup.finish();
                return;
        }
    }
}
