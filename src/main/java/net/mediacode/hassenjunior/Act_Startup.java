/*
 * Runs the launcher screen. onCreate wires every row, timer, dialog and ringtone button to
 * StartupClickHandler or StartupPermissionClickHandler instances that differ only by an integer
 * code, then posts two start-up tasks to progressHandler. Playback goes through inherited helpers,
 * and the MediaPlayer each helper returns always replaces the field. playTrack also records
 * lastTrack, which the ringtone flow later reads to pick the raw resource it copies into the media
 * store. That flow asks for system-settings write access first, then storage, and only then offers
 * the three sound types.
 */
package net.mediacode.hassenjunior;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;

import app.player.handlers.StartupClickHandler;
import app.player.handlers.StartupDialogCloser;
import app.player.handlers.StartupDialogTask;
import app.player.handlers.StartupPermissionClickHandler;
import app.player.handlers.StartupProgressUpdater;

/** The launcher: three tracks, the sleep timer, the rating prompt, the ringtone and the exit dialog. */
public class Act_Startup extends Act_Base {
    public static boolean rateEnabled = true;
    public MediaPlayer mediaPlayer;
    public Dialog rateDialog;
    public Dialog infoDialog;
    public Dialog exitDialog;
    public LinearLayout trackRow1, trackRow2, trackRow3;
    public ImageView trackIcon1, trackIcon2, trackIcon3;
    public ImageView timerIcon;
    public TextView timeText;
    /**
     * Number of the last track passed to playTrack, 0 until playTrack runs; safelySetDefaultSound
     * turns it into a resource name, so 2 gives raw resource song2.
     */
    int lastTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);
        // Each creation of this screen adds one to the inherited session counter and stores it
        // under the key session, so the count survives a restart.
        sessionCount++;
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt("session", sessionCount).apply();
        trackRow1 = findViewById(R.id.trackRow1);
        trackRow2 = findViewById(R.id.trackRow2);
        trackRow3 = findViewById(R.id.trackRow3);
        trackIcon1 = findViewById(R.id.trackIcon1);
        trackIcon2 = findViewById(R.id.trackIcon2);
        trackIcon3 = findViewById(R.id.trackIcon3);
        timerIcon = findViewById(R.id.timerIcon);
        timeText = findViewById(R.id.timeText);
        // The second argument is the code the shared handler uses to tell buttons apart: 1 to 3
        // for the tracks, 8 to 10 for the timer buttons, 6 and 7 for the info dialog, and 0, 11
        // and 12 for the exit dialog.
        trackRow1.setOnClickListener(new StartupClickHandler(this, 1));
        trackRow2.setOnClickListener(new StartupClickHandler(this, 2));
        trackRow3.setOnClickListener(new StartupClickHandler(this, 3));
        // Assigned before the timer buttons get their listeners, so the inherited timerRunnable
        // already exists when any of them is tapped.
        timerRunnable = new StartupProgressUpdater(this, 0);
        findViewById(R.id.timerShort).setOnClickListener(new StartupClickHandler(this, 8));
        findViewById(R.id.timerLong).setOnClickListener(new StartupClickHandler(this, 9));
        findViewById(R.id.timerCancel).setOnClickListener(new StartupClickHandler(this, 10));
        // The info and exit dialogs are built once and their buttons bound now, so a later tap
        // only has to call show().
        infoDialog = dialog(R.layout.dialog_info);
        infoDialog.findViewById(R.id.infoOk).setOnClickListener(new StartupClickHandler(this, 6));
        infoDialog.findViewById(R.id.infoClose).setOnClickListener(new StartupClickHandler(this, 7));
        findViewById(R.id.info).setOnClickListener(v -> infoDialog.show());
        exitDialog = dialog(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.exit).setOnClickListener(new StartupClickHandler(this, 0));
        exitDialog.findViewById(R.id.menu).setOnClickListener(new StartupClickHandler(this, 11));
        exitDialog.findViewById(R.id.minimize).setOnClickListener(new StartupClickHandler(this, 12));
        findViewById(R.id.ringtone).setOnClickListener(v -> askRingtone());
        rateDialog = new Dialog(this);
        // Both tasks are posted rather than run, so progressHandler runs them later in the order
        // posted, not during onCreate.
        progressHandler.post(new StartupDialogTask(this, 0));
        progressHandler.post(new StartupProgressUpdater(this, 1));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen by itself; leaving goes through the
        // exit dialog's buttons.
        exitDialog.show();
    }

    public void playTrack(LinearLayout row, ImageView icon, int n) {
        // startSong receives the current player and returns the one to keep; lastTrack is updated
        // on every call, so the ringtone always uses the most recently started track.
        mediaPlayer = startSong(mediaPlayer, n);
        lastTrack = n;
        markPlaying(icon);
    }

    public void setSleepTimer(long ms) {
        setTimer(ms, timerIcon);
    }

    public void showAd() {
        // pauseForAd returns a mode that is handed to StartupDialogCloser, which is attached to
        // the pending action's dismissal; with no pending action no closer is attached.
        int mode = pauseForAd(mediaPlayer, new StartupDialogTask(this, 1));
        if (pendingAction != null) {
            pendingAction.setDismissCallback(new StartupDialogCloser(this, mode));
        }
    }

    public void StopAndClose(View view) {
        // stopPlayback receives the current player and its result replaces the field.
        mediaPlayer = stopPlayback(mediaPlayer);
    }

    /** The ringtone button: asks for what is missing, else offers the three sounds. */
    void askRingtone() {
        // The checks run in order, so only the first missing grant is asked for: system settings
        // gives a permission dialog with mode 3, storage gives mode 4, and only with both does the
        // sound dialog open with modes 0 to 2.
        if (!Settings.System.canWrite(this)) {
            permissionDialog("اسمح للتطبيق بتعديل إعدادات النظام لتعيين النغمة", 3);
        } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            permissionDialog("اسمح للتطبيق بحفظ النغمة في الذاكرة", 4);
        } else {
            ringtoneDialog(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a granted first result reopens the sound choice, this time as
        // modes 5 to 7; a request that returns an empty result array does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ringtoneDialog(5);
        }
    }

    void permissionDialog(String message, int mode) {
        // A new dialog is built on every call, and its allow button carries the caller's mode, 3
        // or 4 from askRingtone.
        Dialog dialog = dialog(R.layout.dialog_permission);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        dialog.findViewById(R.id.allow).setOnClickListener(new StartupPermissionClickHandler(this, dialog, mode));
        dialog.show();
    }

    /** The ringtone, notification and alarm choices are modes first, first + 1 and first + 2. */
    void ringtoneDialog(int first) {
        // Example: first 5 binds ringtone to 5, notification to 6 and alarm to 7.
        Dialog dialog = dialog(R.layout.dialog_ringtone);
        dialog.findViewById(R.id.ringtone).setOnClickListener(new StartupPermissionClickHandler(this, dialog, first));
        dialog.findViewById(R.id.notification).setOnClickListener(new StartupPermissionClickHandler(this, dialog, first + 1));
        dialog.findViewById(R.id.alarm).setOnClickListener(new StartupPermissionClickHandler(this, dialog, first + 2));
        dialog.show();
    }

    /**
     * Records the last played track in the media store, writes it there and makes it the default
     * sound of RingtoneManager type (1 ringtone, 2 notification, 4 alarm). A failure, such as no
     * track played yet, gives a toast.
     */
    public static void safelySetDefaultSound(Act_Startup activity, int type) {
        // Example: lastTrack 3 looks up raw resource song3. A name with no resource gives id 0,
        // which openRawResource rejects with an exception, so the catch shows the failure toast.
        int id = activity.getResources().getIdentifier("song" + activity.lastTrack, "raw", activity.getPackageName());
        try (InputStream in = activity.getResources().openRawResource(id)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "song" + activity.lastTrack + ".wav");
            values.put(MediaStore.MediaColumns.TITLE, activity.getString(R.string.app_name) + " " + activity.lastTrack);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
            // Exactly one of the three flags is true for types 1, 2 and 4; any other type stores
            // the entry with all three false.
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
            // The entry is inserted first to obtain a Uri, and the track's bytes are then written
            // through that Uri.
            Uri uri = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            // The inner try closes the output before the default is set, so the sound is fully
            // written when RingtoneManager points to it.
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                in.transferTo(out);
            }
            RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri);
            Toast.makeText(activity, "تم تعيين النغمة", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "تعذر تعيين النغمة، شغّل أغنية أولا", Toast.LENGTH_SHORT).show();
        }
    }
}
