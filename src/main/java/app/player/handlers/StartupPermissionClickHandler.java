/*
 * Click listener for the startup activity's sound and permission dialogs. The mode either sets one
 * of three sound types as the default, opens the system page for modifying settings, or requests
 * storage write permission, with a styled toast when the rationale check is true.
 */
package app.player.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.login.ToastStyler;
import net.mediacode.hassenjunior.Act_Startup;
import net.mediacode.hassenjunior.R;
import permissions.PermissionHelper;

/**
 * Buttons of a permission or ringtone dialog. The dialog is always dismissed, and the ringtone
 * choices then show an ad.
 */
public final class StartupPermissionClickHandler implements View.OnClickListener {
    public final Act_Startup startup;
    public final Dialog dialog;
    /**
     * Mode 3 opens the write-settings page and mode 4 requests storage permission; neither shows
     * an ad.
     */
    public final int mode;

    public StartupPermissionClickHandler(Act_Startup startup, Dialog dialog, int mode) {
        this.mode = mode;
        this.startup = startup;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Modes 0 and 5 set the ringtone, modes 1 and 6 the notification sound, and mode 2
                // and any other value the alarm. Each pair behaves identically.
                Act_Startup.safelySetDefaultSound(this.startup, RingtoneManager.TYPE_RINGTONE);
                this.dialog.dismiss();
                this.startup.showAd();
                break;
            case 1:
                Act_Startup.safelySetDefaultSound(this.startup, RingtoneManager.TYPE_NOTIFICATION);
                this.dialog.dismiss();
                this.startup.showAd();
                break;
            case 2:
                Act_Startup.safelySetDefaultSound(this.startup, RingtoneManager.TYPE_ALARM);
                this.dialog.dismiss();
                this.startup.showAd();
                break;
            case 3:
                // MANAGE_WRITE_SETTINGS with a package: URI opens the system page where the user
                // can let this app modify system settings; FLAG_ACTIVITY_NEW_TASK is added to the
                // intent.
                this.startup.startActivity(
                        new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + this.startup.getPackageName())).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK));
                this.dialog.dismiss();
                break;
            case 4:
                // Both branches request the same permission with request code 1; only this branch
                // also shows the toast.
                if (PermissionHelper.shouldShowRationale(this.startup, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionHelper.requestPermissions(this.startup, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    Toast toast = Toast.makeText(this.startup.getBaseContext(), "الرجاء تفعيل إذن إمكانية تغيير النغمة من خلال تطبيقنا في الإعدادات التي ستظهر الآنا",
                            Toast.LENGTH_LONG);
                    // The cast relies on applyBackground returning the message view of the toast;
                    // that view then gets no shadow, white text and centered gravity.
                    TextView textView = (TextView) ToastStyler.applyBackground(toast, R.drawable.toast_background, android.R.id.message);
                    textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                    textView.setTextColor(Color.parseColor("#FFFFFF"));
                    textView.setGravity(Gravity.CENTER);
                    toast.show();
                } else {
                    // With no rationale due, the request is made without any toast.
                    PermissionHelper.requestPermissions(this.startup, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                }
                this.dialog.dismiss();
                break;
            case 5:
                Act_Startup.safelySetDefaultSound(this.startup, RingtoneManager.TYPE_RINGTONE);
                this.dialog.dismiss();
                this.startup.showAd();
                break;
            case 6:
                Act_Startup.safelySetDefaultSound(this.startup, RingtoneManager.TYPE_NOTIFICATION);
                this.dialog.dismiss();
                this.startup.showAd();
                break;
            default:
                Act_Startup.safelySetDefaultSound(this.startup, RingtoneManager.TYPE_ALARM);
                this.dialog.dismiss();
                this.startup.showAd();
                break;
        }
    }
}
