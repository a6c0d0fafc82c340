/*
 * One listener class serving several controls of the startup activity, with the action fixed per
 * instance: the exit and minimize buttons, three track rows, the two rating buttons, the info
 * dialog, and the sleep timer buttons that add time or cancel. The rating choices write a session
 * counter to shared preferences. The timer buttons share one click counter and show an ad on every
 * third click.
 */
package app.player.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import net.mediacode.hassenjunior.Act_MenuStartup;
import net.mediacode.hassenjunior.Act_Startup;
import net.mediacode.hassenjunior.R;

public final class StartupClickHandler implements View.OnClickListener {
    public final Act_Startup startup;
    public final int action;

    public StartupClickHandler(Act_Startup startup, int action) {
        this.action = action;
        this.startup = startup;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                startup.StopAndClose(view);
                startup.exitDialog.dismiss();
                startup.finish();
                break;
            case 1:
                startup.playTrack(startup.trackRow1, startup.trackIcon1, 1);
                break;
            case 2:
                startup.playTrack(startup.trackRow2, startup.trackIcon2, 2);
                break;
            case 3:
                startup.playTrack(startup.trackRow3, startup.trackIcon3, 3);
                break;
            case 4: {
                // 201 lies inside the 200 to 450 band in which StartupDialogTask skips the rating
                // prompt, so the prompt stays hidden while the stored count remains in that band.
                startup.sessionCount = 201;
                SharedPreferences.Editor editor = startup.getApplicationContext().getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE).edit();
                editor.putInt("session", startup.sessionCount);
                // apply updates the preferences in memory at once and writes them to disk in the
                // background, so the click does not wait on storage.
                editor.apply();
                startup.rateDialog.dismiss();
                startup.openStorePage(startup.getPackageName());
                break;
            }
            case 5: {
                // Not now: the count moves up by one, e.g. 9 becomes 10, which is not a multiple
                // of three, so the next check does not prompt.
                startup.sessionCount++;
                SharedPreferences.Editor editor = startup.getApplicationContext().getSharedPreferences(startup.prefsName, Context.MODE_PRIVATE).edit();
                editor.putInt("session", startup.sessionCount);
                editor.apply();
                startup.rateDialog.dismiss();
                break;
            }
            case 6:
                startup.infoDialog.dismiss();
                break;
            case 7:
                startup.infoDialog.dismiss();
                break;
            case 8:
                // The pending timer callback is removed first, so that only the one set up by
                // setSleepTimer fires. The 121000 ms added is two minutes plus one second.
                if (startup.timerRunning) {
                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                    startup.timerMillis += 121000;
                    startup.setSleepTimer(startup.timerMillis);
                    startup.clickCount = startup.clickCount + 1;
                    // clickCount is shared by every timer button, so clicks 3, 6, 9 and so on show
                    // an ad, whichever button they come from.
                    if (startup.clickCount % 3 == 0) {
                        startup.showAd();
                        break;
                    }
                    break;
                } else {
                    startup.timerMillis += 121000;
                    startup.setSleepTimer(startup.timerMillis);
                    startup.clickCount = startup.clickCount + 1;
                    if (startup.clickCount % 3 == 0) {
                        startup.showAd();
                        break;
                    }
                    break;
                }
            case 9:
                if (startup.timerRunning) {
                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                    // Same flow as the shorter button, but adds 301000 ms, which is five minutes
                    // plus one second.
                    startup.timerMillis += 301000;
                    startup.setSleepTimer(startup.timerMillis);
                    startup.clickCount = startup.clickCount + 1;
                    if (startup.clickCount % 3 == 0) {
                        startup.showAd();
                        break;
                    }
                    break;
                } else {
                    startup.timerMillis += 301000;
                    startup.setSleepTimer(startup.timerMillis);
                    startup.clickCount = startup.clickCount + 1;
                    if (startup.clickCount % 3 == 0) {
                        startup.showAd();
                        break;
                    }
                    break;
                }
            case 10:
                if (startup.timerRunning) {
                    startup.timerHandler.removeCallbacks(startup.timerRunnable);
                }
                // Cancel passes 0 to setSleepTimer and puts the play icon back; the click still
                // counts toward the ad shown on every third click.
                startup.timerIcon.setImageResource(R.drawable.play_circle);
                startup.setSleepTimer(0L);
                startup.clickCount = startup.clickCount + 1;
                if (startup.clickCount % 3 == 0) {
                    startup.showAd();
                }
                break;
            case 11: {
                // The menu intent is started before finish, and the fade transition is applied
                // between the two calls so that it affects this switch.
                Intent intent = new Intent(startup, Act_MenuStartup.class);
                startup.StopAndClose(view);
                startup.exitDialog.dismiss();
                startup.startActivity(intent);
                startup.overridePendingTransition(R.anim.fadein, R.anim.fadeut);
                startup.finish();
                break;
            }
            default:
                // Covers action 12 and any value outside 0 to 11.
                startup.minimizeApp(view);
                startup.exitDialog.dismiss();
                break;
        }
    }
}
