/*
 * Handles the buttons of a dialog shown over the favorites screen; each listener holds that dialog
 * and a fixed mode. Mode 0 opens an external page, 1 minimizes the app, 2 stops playback and
 * finishes, and any other value stops playback and returns to the startup menu screen. Every mode
 * closes the dialog before it returns.
 */
package app.player.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import net.mediacode.hassenjunior.Act_Favorite;
import net.mediacode.hassenjunior.Act_MenuStartup;
import net.mediacode.hassenjunior.R;

public final class FavoriteDialogClickHandler implements View.OnClickListener {
    public final Act_Favorite favorite;
    public final Dialog dialog;
    public final int mode;

    public FavoriteDialogClickHandler(Act_Favorite activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.favorite = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                try {
                    // throws when Instagram is not installed
                    this.favorite.getApplicationContext().getPackageManager().getPackageInfo("com.instagram.android", 0);
                    // Runs only when the package lookup above succeeds; otherwise the catch opens
                    // the https address with a plain VIEW intent instead.
                    this.favorite.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/sample.page")));
                } catch (PackageManager.NameNotFoundException e) {
                    this.favorite.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/sample.page/")));
                }
                this.dialog.dismiss();
                return;
            case 1:
                this.favorite.minimizeApp(view);
                this.dialog.dismiss();
                return;
            case 2:
                this.favorite.StopAndClose(view);
                this.dialog.dismiss();
                this.favorite.finish();
                return;
            default:
                // The intent is built first, but startActivity runs only after playback stops and
                // the dialog closes. The fade transition is applied right after startActivity and
                // before finish, because overridePendingTransition affects the transition that has
                // just been started.
                Intent intent = new Intent(this.favorite, Act_MenuStartup.class);
                this.favorite.StopAndClose(view);
                this.dialog.dismiss();
                this.favorite.startActivity(intent);
                this.favorite.overridePendingTransition(R.anim.fadein, R.anim.fadeut);
                this.favorite.finish();
                return;
        }
    }
}
