/*
 * Implements one TV-remote screen: onCreate parses encoded infrared codes from the string table
 * into a carrier frequency and a microsecond pulse pattern, then binds each parsed signal to a
 * keypad button through IrClickListener. On a press, the listener vibrates or cancels vibration
 * according to the shared vibrateEnabled flag and transmits through ConsumerIrManager, or shows
 * BuyOptionsFragment when the phone has no emitter. The options menu toggles and persists that
 * flag, hides the action bar (a long press on power shows it again), and opens other screens,
 * chooser intents and purchase dialogs. A banner ad is loaded in onCreate and destroyed in
 * onDestroy, and onPause records this class name in preferences.
 */
package in.remote.www.thomsontvremote;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.remote.screens.BuyOptionsFragment;
import app.text.StringTable2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag5 extends AppCompatActivity {
    /**
     * Set in onCreate; IrClickListener uses it on every press to vibrate or to cancel a vibration.
     */
    public Vibrator vibrator;
    /**
     * Null until onCreateOptionsMenu runs; the vibrate menu case works on the item it is passed,
     * not on this field.
     */
    public MenuItem vibrateItem;
    /**
     * Loaded from preferences in onCreate (default true), flipped by the vibrate menu item, and
     * read by each IrClickListener at click time, so a toggle takes effect on the next press.
     */
    public boolean vibrateEnabled;
    /**
     * Holds this activity; the two menu dialogs are built on it.
     */
    public Context context;
    /**
     * Set in onCreate before any listener is attached; every press queries it twice for an
     * emitter.
     */
    public ConsumerIrManager consumerIrManager;
    public AdView adView;

    // Decodes string table entries 667-713 up front.
    static {
        // Runs once, when the class is first initialised; the returned values are not stored in
        // this class.
        StringTable2.decodeString(667);
        StringTable2.decodeString(668);
        StringTable2.decodeString(669);
        StringTable2.decodeString(670);
        StringTable2.decodeString(671);
        StringTable2.decodeString(672);
        StringTable2.decodeString(673);
        StringTable2.decodeString(674);
        StringTable2.decodeString(675);
        StringTable2.decodeString(676);
        StringTable2.decodeString(677);
        StringTable2.decodeString(678);
        StringTable2.decodeString(679);
        StringTable2.decodeString(680);
        StringTable2.decodeString(681);
        StringTable2.decodeString(682);
        StringTable2.decodeString(683);
        StringTable2.decodeString(684);
        StringTable2.decodeString(685);
        StringTable2.decodeString(686);
        StringTable2.decodeString(687);
        StringTable2.decodeString(688);
        StringTable2.decodeString(689);
        StringTable2.decodeString(690);
        StringTable2.decodeString(691);
        StringTable2.decodeString(692);
        StringTable2.decodeString(693);
        StringTable2.decodeString(694);
        StringTable2.decodeString(695);
        StringTable2.decodeString(696);
        StringTable2.decodeString(697);
        StringTable2.decodeString(698);
        StringTable2.decodeString(699);
        StringTable2.decodeString(700);
        StringTable2.decodeString(701);
        StringTable2.decodeString(702);
        StringTable2.decodeString(703);
        StringTable2.decodeString(704);
        StringTable2.decodeString(705);
        StringTable2.decodeString(706);
        StringTable2.decodeString(707);
        StringTable2.decodeString(708);
        StringTable2.decodeString(709);
        StringTable2.decodeString(710);
        StringTable2.decodeString(711);
        StringTable2.decodeString(712);
        StringTable2.decodeString(713);
    }

    /**
     * Immutable pair in the shape ConsumerIrManager.transmit takes: a carrier frequency in hertz
     * and alternating on/off durations in microseconds.
     */
    public class IrSignal {

        public final int frequency;
        /**
         * Length equals the number of tokens left after parseSignal drops the first four.
         */
        public final int[] pattern;
        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remote, menu);

        if (menu instanceof MenuBuilder) //If menu variable is for instance of MenuBuilder, then instantiate icon display
            ((MenuBuilder) menu).setOptionalIconsVisible(true);

        // Because onCreate has already loaded vibrateEnabled, the checkmark shows the stored
        // preference when the menu first appears.
        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }
    /**
     * Turns one space-free hex token string into an IrSignal. It needs at least four tokens: the
     * first is ignored, the second is the frequency word, the third and fourth are skipped, and
     * the rest are timings in carrier cycles. Fewer tokens throw IndexOutOfBoundsException, and a
     * non-hex token throws NumberFormatException.
     */
    public final IrSignal parseSignal(String signal) {

        // The ArrayList copy is required because the list from Arrays.asList has a fixed size, and
        // the remove calls below would throw UnsupportedOperationException on it.
        List<String> numbers = new ArrayList<>(Arrays.asList(signal.split(StringTable2.decodeString(664)))); //Convert array into a list
        numbers.remove(0); //Remove first number

        // Each remove(0) shifts the list, so the same index 0 reads successive tokens in order.
        int frequency = Integer.parseInt(numbers.remove(0), 16); //Get frequency from the 1st element and parses Hex to integer
        // These two removals leave only timing tokens, so the loop below converts every remaining
        // entry.
        numbers.remove(0); //Skip the next value
        numbers.remove(0); //Skip the next value

        // Example: a frequency word "006D" is 109, 109 * 0.241246 = 26.2958, and 1000000 / 26.2958
        // truncates to 38028 Hz. A word of 0 gives a double Infinity, which casts to
        // Integer.MAX_VALUE. A word above about 4.1 million makes this 0, and the integer division
        // on the next line then throws ArithmeticException.
        frequency = (int) (1000000 / (frequency * 0.241246)); //Converts frequency to IR Consumer Frequency
        // Integer division truncates: 1000000 / 38028 = 26.3, stored as 26. Each timing below is
        // therefore rounded down to a whole-microsecond cycle length.
        int microsPerCycle = 1000000 / frequency; //Length of one carrier cycle in microseconds

        // Each slot becomes cycles times microsPerCycle. With the example above, a token "0022" is
        // 34 cycles, so its slot is 34 * 26 = 884 microseconds.
        int[] pattern = new int[numbers.size()]; //Create array to contain the signal timings.
        for (int i = 0; i < numbers.size(); i++) //Convert each hex cycle count to microseconds for Consumer IR
        { pattern[i] = Integer.parseInt(numbers.get(i), 16) * microsPerCycle; }
        return new IrSignal(frequency, pattern);
    }
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE marks the window as secure, so the system blocks screenshots of it and keeps
        // it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remfrag5);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Gets the system service named by table entry 588 and casts it to Vibrator;
        // IrClickListener calls it on every press.
        vibrator = (Vibrator) getSystemService(StringTable2.decodeString(588));
        context = this;
        // Reads the flag that IrClickListener checks, using the preference file named by entry 589
        // and the key from entry 590. A missing key means vibration is on.
        SharedPreferences preferences = getSharedPreferences(StringTable2.decodeString(589), MODE_PRIVATE);
        vibrateEnabled = preferences.getBoolean(StringTable2.decodeString(590), true);

        // This long press is the way to bring the action bar back after the hide menu item has
        // hidden it.
        findViewById(R.id.btpower).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getSupportActionBar().show();
                // Returning false leaves the long press unconsumed, so the view's normal click
                // handling can still run on release.
                return false;
            }
        });

        // The second argument, read from table entry 591, identifies the banner to request; the
        // view is added to the layout before loadAd is called.
        adView = new AdView(this, StringTable2.decodeString(591), AdSize.BANNER_HEIGHT_50);
        //Add the ad view to layout.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        //Requesting an ad.
        adView.loadAd();

        // Must be assigned before any button is clicked, because each IrClickListener reads this
        // field at press time.
        consumerIrManager = (ConsumerIrManager) getSystemService(StringTable2.decodeString(592));
        // IrClickListener is the nested class at the end of this file. Each signal is parsed once
        // here, so a press only transmits and never parses.
        findViewById(R.id.btpower).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(593))));
        // Table entries 593 to 637 map one-to-one onto these buttons in order. A malformed entry
        // throws here, during activity creation, not on a press.
        findViewById(R.id.btemute).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(594))));
        findViewById(R.id.btemedia).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(595))));
        findViewById(R.id.btrgb).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(596))));
        findViewById(R.id.btsource).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(597))));
        findViewById(R.id.btslp).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(598))));
        findViewById(R.id.bt3d).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(599))));
        findViewById(R.id.btvol_up).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(600))));
        findViewById(R.id.btvol_dn).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(601))));
        findViewById(R.id.btgotoch).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(602))));
        findViewById(R.id.btviewform).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(603))));
        findViewById(R.id.btaudio).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(604))));
        findViewById(R.id.btfreeze).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(605))));
        // The listener reads vibrateEnabled, vibrator and consumerIrManager from this activity
        // when clicked.
        findViewById(R.id.bttv).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(606))));
        findViewById(R.id.btsh).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(607))));
        findViewById(R.id.btsave).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(608))));
        findViewById(R.id.btpc).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(609))));
        findViewById(R.id.btrecall).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(610))));
        findViewById(R.id.btepg).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(611))));
        findViewById(R.id.btmenu).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(612))));
        findViewById(R.id.btext).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(613))));
        findViewById(R.id.btlime).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(614))));
        findViewById(R.id.btinfo).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(615))));
        findViewById(R.id.btsetup).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(616))));
        findViewById(R.id.btctrl).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(617))));
        findViewById(R.id.btv).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(618))));
        findViewById(R.id.btm).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(619))));
        findViewById(R.id.btup).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(620))));
        findViewById(R.id.btdn).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(621))));
        findViewById(R.id.btrt).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(622))));
        findViewById(R.id.btlc).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(623))));
        findViewById(R.id.btb).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(624))));
        findViewById(R.id.bta).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(625))));
        findViewById(R.id.btc).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(626))));
        findViewById(R.id.btd).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(627))));
        findViewById(R.id.btok).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(628))));
        findViewById(R.id.bthome).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(629))));
        findViewById(R.id.bt1).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(630))));
        findViewById(R.id.bt2).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(631))));
        findViewById(R.id.bt3).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(632))));
        findViewById(R.id.bt4).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(633))));
        findViewById(R.id.bt5).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(634))));
        findViewById(R.id.bt6).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(635))));
        findViewById(R.id.bt7).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(636))));
        findViewById(R.id.bt8).setOnClickListener(new IrClickListener(parseSignal(StringTable2.decodeString(637))));
    }
    /**
     * The ad view is released before the superclass teardown; the null check covers a create that
     * failed before the ad view was built.
     */
    @Override
    public void onDestroy() {
        //Destroy ad on exiting activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        final Dialog dialog;
        // Every handled id returns true to consume the selection; unknown ids fall to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.opentv:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.openotherremote:
                intent = new Intent(this, AddUser.class);
                startActivity(intent);
                return true;
            case R.id.exit:
                finish();
                return true;
            case R.id.rate:
                try {
                    // Opens the intent built from entries 641 and 642 plus this package name. If
                    // no installed activity can handle it, startActivity throws
                    // ActivityNotFoundException.
                    Intent marketIntent = new Intent(StringTable2.decodeString(641), Uri.parse(StringTable2.decodeString(642) + getPackageName()));
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    // Fallback for that exception, built the same way from entries 643 and 644; an
                    // exception from this second start is not caught.
                    Intent webIntent = new Intent(StringTable2.decodeString(643), Uri.parse(StringTable2.decodeString(644) + getPackageName()));
                    startActivity(webIntent);
                }
                return true;
            case R.id.vibrate:
                // The new value is written with key 639 when turning off and key 640 when turning
                // on, into the file named by entry 638.
                SharedPreferences preferences = getSharedPreferences(StringTable2.decodeString(638), MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The item's current checkmark decides the direction, so each selection flips the
                // checkmark, vibrateEnabled and the stored value together.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable2.decodeString(639), vibrateEnabled);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable2.decodeString(640), true);
                }
                // apply writes asynchronously, but the in-memory field is already updated, so
                // listeners see the change immediately.
                editor.apply();
                return true;
            case R.id.hidekeyboard:
                // After hiding, the menu overflow is no longer reachable from the action bar; the
                // power button's long press shows the bar again.
                Toast.makeText(this, StringTable2.decodeString(645), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;
            case R.id.email:
                // Built from table entries: an action, a data URI, one recipient in the array
                // extra, a second extra with text, and a MIME type. It is shown through a chooser
                // so the user picks the app.
                Intent email = new Intent(StringTable2.decodeString(646));
                email.setData(Uri.parse(StringTable2.decodeString(647)));
                String[] email_ids = {StringTable2.decodeString(648)};
                email.putExtra(StringTable2.decodeString(649), email_ids);
                email.putExtra(StringTable2.decodeString(650), StringTable2.decodeString(651));
                email.setType(StringTable2.decodeString(652));
                startActivity(Intent.createChooser(email, StringTable2.decodeString(653)));
                return true;
            case R.id.share:
                Intent share = new Intent(StringTable2.decodeString(654));
                // The share text is a prefix from entry 659 plus this package name, itself
                // prefixed with entry 656; entries 658 and 660 to 663 supply the type, extras and
                // chooser title.
                String packageName = this.getApplicationContext().getPackageName();
                StringTable2.decodeString(655);
                try {
                    packageName = StringTable2.decodeString(656) + packageName;
                } catch (ActivityNotFoundException e) {
                    packageName = StringTable2.decodeString(657) + packageName;
                }
                share.setType(StringTable2.decodeString(658));
                String appLink = StringTable2.decodeString(659) + packageName;
                String shareMessage = StringTable2.decodeString(660);
                share.putExtra(StringTable2.decodeString(661), shareMessage);
                share.putExtra(StringTable2.decodeString(662), appLink);
                startActivity(Intent.createChooser(share, StringTable2.decodeString(663)));
                return true;
            case R.id.morevideos:
                // A fresh dialog is built on each selection, so listeners are attached to new
                // buttons every time the menu item is chosen.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_dialog_buy_remote);
                Button bt_remote = dialog.findViewById(R.id.bt_dia_remote);
                Button bt_ftabox = dialog.findViewById(R.id.bt_dia_ftabox);
                Button bt_teleshop = dialog.findViewById(R.id.bt_dia_tele_shop);
                bt_remote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each button only starts its activity from the application context; the
                        // dialog remains on screen behind it.
                        Intent intent = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent);
                    }
                });
                bt_ftabox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intent);
                    }
                });
                bt_teleshop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intent);
                    }
                });
                dialog.show();
                return true;
            case R.id.moreapps:
                // Same pattern as the dialog above, with a different layout and three other target
                // activities.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom_dialog_channel_list);
                Button bt_movies = dialog.findViewById(R.id.bt_dia_buy_movies);
                Button bt_tvshows = dialog.findViewById(R.id.bt_dia_buy_tv_shows);
                Button bt_tvguide = dialog.findViewById(R.id.bt_dia_buy_tv_guide);
                bt_movies.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intent);
                    }
                });
                bt_tvshows.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intent);
                    }
                });
                bt_tvguide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intent);
                    }
                });
                dialog.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        //Store this screen's class name in preferences.
        SharedPreferences.Editor editor = getSharedPreferences(StringTable2.decodeString(665), MODE_PRIVATE).edit();
        // The stored value is this class's fully qualified name, under the key from entry 666 in
        // the file named by entry 665.
        editor.putString(StringTable2.decodeString(666), remfrag5.class.getName());
        // commit writes synchronously, so the value is on disk before onPause returns, unlike
        // apply used in the vibrate case.
        editor.commit();
    }
    /**
     * Inner, not static, class: it holds the enclosing activity, which is where it reads the flag,
     * vibrator and IR manager. It only transmits the signal it was built with; parsing happened in
     * onCreate.
     */
    public class IrClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public IrClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            //Vibrating function based on preferences
            if (vibrateEnabled) {
                // The vibration lasts 50 milliseconds per press.
                vibrator.vibrate(50);
            } else {
                //cancel any current vibration for button
                vibrator.cancel();
            }

            // The emitter check and the missing-emitter check below are complementary, so each
            // press either transmits or opens the purchase fragment, never both.
            if (consumerIrManager.hasIrEmitter()) { //If phone has IR Blaster, transmit signal
                // transmit receives the frequency and microsecond pattern exactly as parseSignal
                // produced them.
                consumerIrManager.transmit(this.signal.frequency, this.signal.pattern);
            }
            if (!consumerIrManager.hasIrEmitter()) { //No IR Blaster, show the dialog fragment instead
                // A new fragment is created and shown on each press, tagged with table entry 587,
                // so repeated presses on a phone without an emitter show it again each time.
                new BuyOptionsFragment().show(getSupportFragmentManager(), StringTable2.decodeString(587));
            }
        }
    }
}
