/*
 * Runs the menu screen: share and rate buttons, links to the three song screens, a settings dialog
 * whose two window modes first go through an ad, and an exit dialog shown on back. The window mode
 * is stored under "mode", and onCreate reapplies it only when it is "full".
 */
package net.mediacode.hassenjunior;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.player.handlers.MenuAdCallback;
import app.player.handlers.MenuClickListener;

/** The menu: share, rate, the window mode, and the way to the three song screens. */
public class Act_MenuStartup extends Act_Base {
    public boolean useWebStoreLink;
    public Dialog exitDialog;
    public Dialog settingsDialog;
    public View settingsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        try {
            // getPackageInfo throws NameNotFoundException when com.android.vending is not
            // installed, and only then does useWebStoreLink become true.
            getPackageManager().getPackageInfo("com.android.vending", 0);
        } catch (PackageManager.NameNotFoundException e) {
            useWebStoreLink = true;
        }
        findViewById(R.id.share).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.rate).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.openStartup).setOnClickListener(v -> startActivity(new Intent(this, Act_Startup.class)));
        findViewById(R.id.openPlayer).setOnClickListener(v -> startActivity(new Intent(this, Act_Player.class)));
        findViewById(R.id.openFavorite).setOnClickListener(v -> startActivity(new Intent(this, Act_Favorite.class)));
        settingsDialog = dialog(R.layout.dialog_settings);
        // Neither button changes the window itself; the MenuAdCallback case created here is what
        // showAd hands to pendingAction.
        settingsDialog.findViewById(R.id.fullMode).setOnClickListener(v -> showAd(new MenuAdCallback(this, 0)));
        settingsDialog.findViewById(R.id.defaultMode).setOnClickListener(v -> showAd(new MenuAdCallback(this, 1)));
        settingsButton = findViewById(R.id.settingsButton);
        settingsButton.setOnClickListener(v -> settingsDialog.show());
        exitDialog = dialog(R.layout.dialog_quit);
        exitDialog.findViewById(R.id.exit).setOnClickListener(new MenuClickListener(this, 2));
        if ("full".equals(getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("mode", ""))) {
            applyMode("full");
        }
    }

    @Override
    public void onBackPressed() {
        exitDialog.show();
    }

    void showAd(MenuAdCallback callback) {
        // The callback is set before show, so it is already in place during anything show does.
        pendingAction.setScreenCallback(callback);
        pendingAction.show(this);
    }

    public void applyMode(String mode) {
        // FLAG_FULLSCREEN is added whatever mode holds; the string is only stored.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("mode", mode).apply();
    }

    public void applyDefaultMode() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The stored "default" fails onCreate's check for "full", so the next start leaves the
        // window as it is.
        getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString("mode", "default").apply();
    }
}
