/*
 * Runs a TV remote-control screen. onCreate reads the saved vibration setting, sets up a banner ad
 * and the IR service, and gives each button in the layout a listener holding a signal parsed once
 * from a string-table entry. A press vibrates or not according to the shared vibrateEnabled flag.
 * It then sends the stored frequency and pulse pattern through ConsumerIrManager, or shows a
 * BuyOptionsFragment when the device has no emitter. The options menu toggles vibration, hides the
 * action bar (a long press restores it), opens sharing, rating, email and other screens, and
 * exits. onPause saves this activity's class name to preferences.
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
import app.util.text.concat.StringConcat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag3 extends AppCompatActivity {
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu has been built.
     */
    public MenuItem vibrateItem;

    /**
     * Loaded in onCreate with a default of true, flipped by the vibrate menu item, and read by
     * every SignalClickListener on each press.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned in onCreate; the click listeners use it without a null check, so onCreate must have
     * run before any press.
     */
    public Vibrator vibrator;
    /**
     * Assigned in onCreate and queried on every press, both to decide whether to transmit and
     * whether to show the purchase sheet.
     */
    public ConsumerIrManager irManager;

    /**
     * Created and loaded in onCreate and released in onDestroy.
     */
    public AdView adView;

    // Decodes the remaining string entries when the class loads
    static {
        // Runs once, when the class is loaded and before any instance exists; the returned strings
        // are discarded, so anything this achieves happens inside StringTable2.
        StringTable2.decodeString(413);
        StringTable2.decodeString(414);
        StringTable2.decodeString(415);
        StringTable2.decodeString(416);
        StringTable2.decodeString(417);
        StringTable2.decodeString(418);
        StringTable2.decodeString(419);
        StringTable2.decodeString(420);
        StringTable2.decodeString(421);
        StringTable2.decodeString(422);
        StringTable2.decodeString(423);
        StringTable2.decodeString(424);
        StringTable2.decodeString(425);
        StringTable2.decodeString(426);
        StringTable2.decodeString(427);
        StringTable2.decodeString(428);
        StringTable2.decodeString(429);
        StringTable2.decodeString(430);
        StringTable2.decodeString(431);
        StringTable2.decodeString(432);
        StringTable2.decodeString(433);
        StringTable2.decodeString(434);
        StringTable2.decodeString(435);
        StringTable2.decodeString(436);
        StringTable2.decodeString(437);
        StringTable2.decodeString(438);
        StringTable2.decodeString(439);
        StringTable2.decodeString(440);
        StringTable2.decodeString(441);
        StringTable2.decodeString(442);
        StringTable2.decodeString(443);
        StringTable2.decodeString(444);
        StringTable2.decodeString(445);
        StringTable2.decodeString(446);
        StringTable2.decodeString(447);
        StringTable2.decodeString(448);
        StringTable2.decodeString(449);
        StringTable2.decodeString(450);
        StringTable2.decodeString(451);
        StringTable2.decodeString(452);
        StringTable2.decodeString(453);
        StringTable2.decodeString(454);
        StringTable2.decodeString(455);
        StringTable2.decodeString(456);
        StringTable2.decodeString(457);
        StringTable2.decodeString(458);
        StringTable2.decodeString(459);
    }

    /**
     * MenuBuilder.setOptionalIconsVisible is a restricted support-library API, so this suppression
     * keeps lint from flagging the call below.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_remote, menu);
        // Only the support library's MenuBuilder exposes the optional-icon switch; any other Menu
        // implementation simply keeps its default icon behaviour.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // onCreate runs before the menu is created, so vibrateEnabled already holds the stored
        // value and the check mark starts out matching it.
        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);

        return true;
    }

    /**
     * Set to this activity in onCreate; the two dialogs built in onOptionsItemSelected are
     * constructed with it.
     */
    public Context context;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.hidekeyboard) {
            // Shows a toast message, then hides the action bar; the long-click listener set on the
            // square holder in onCreate is the way to bring the bar back.
            Toast.makeText(this, StringTable2.decodeString(391), Toast.LENGTH_LONG).show();
            getSupportActionBar().hide();
            return true;
        } else if (id == R.id.vibrate) {
            // Toggle: the item's current check state decides the new value, and the check mark,
            // the field and the stored boolean are all flipped together; apply() writes the change
            // asynchronously.
            SharedPreferences.Editor editor = getSharedPreferences(StringTable2.decodeString(384), Context.MODE_PRIVATE).edit();
            if (item.isChecked()) {
                item.setChecked(false);
                vibrateEnabled = false;
                editor.putBoolean(StringTable2.decodeString(385), false);
            } else {
                item.setChecked(true);
                vibrateEnabled = true;
                editor.putBoolean(StringTable2.decodeString(386), true);
            }
            editor.apply();
            return true;
        } else if (id == R.id.rate) {
            // If no activity can handle the first intent, ActivityNotFoundException leads to a
            // second intent with a different action and address prefix; both addresses end with
            // this app's package name.
            try {
                Intent intent = new Intent(StringTable2.decodeString(387), Uri.parse(StringTable2.decodeString(388) + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(StringTable2.decodeString(389), Uri.parse(StringTable2.decodeString(390) + getPackageName()));
                startActivity(intent);
            }
            return true;
        } else if (id == R.id.share) {
            // Builds a share intent. The package name gets a prefix, entry 405 is combined with it
            // through StringConcat to form the body, and a chooser lets the user pick the
            // receiving app.
            Intent intent = new Intent(StringTable2.decodeString(400));
            String packageName = getApplicationContext().getPackageName();
            StringTable2.decodeString(401);
            try {
                packageName = StringTable2.decodeString(402) + packageName;
            } catch (android.content.ActivityNotFoundException anfe) {
                packageName = StringConcat.append(403, new StringBuilder(), packageName);
            }
            intent.setType(StringTable2.decodeString(404));
            final String shareBody = StringConcat.append(405, new StringBuilder(), packageName);
            final String shareSub = StringTable2.decodeString(406);
            intent.putExtra(StringTable2.decodeString(407), shareSub);
            intent.putExtra(StringTable2.decodeString(408), shareBody);
            startActivity(Intent.createChooser(intent, StringTable2.decodeString(409)));
            return true;
        } else if (id == R.id.email) {
            // Builds a send intent carrying a data URI, a one-element recipient array, a subject
            // extra and a MIME type, then opens it through a chooser.
            Intent intent = new Intent(StringTable2.decodeString(392));
            intent.setData(Uri.parse(StringTable2.decodeString(393)));
            String[] recipients = {StringTable2.decodeString(394)};
            intent.putExtra(StringTable2.decodeString(395), recipients);
            intent.putExtra(StringTable2.decodeString(396), StringTable2.decodeString(397));
            intent.setType(StringTable2.decodeString(398));
            startActivity(Intent.createChooser(intent, StringTable2.decodeString(399)));
            return true;
        } else if (id == R.id.opentv) {
            // Opens MainActivity on top of this screen; this activity stays on the back stack.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return true;
        } else if (id == R.id.openotherremote) {
            Intent intent = new Intent(this, AddUser.class);
            startActivity(intent);
            return true;

        } else if (id == R.id.moreapps) {
            // Uses the context field set in onCreate. Each of the three buttons starts its own
            // activity through the application context, and the dialog itself is left showing.
            final Dialog dialoge = new Dialog(context);
            dialoge.setContentView(R.layout.dialog_comics);

            Button button1 = (Button) dialoge.findViewById(R.id.movies);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), buymovies.class);
                    startActivity(intent);
                }
            });
            Button button2 = (Button) dialoge.findViewById(R.id.tvshows);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), buytvshows.class);
                    startActivity(intent);
                }
            });
            Button button3 = (Button) dialoge.findViewById(R.id.tvguide);
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), buytvguide.class);
                    startActivity(intent);
                }
            });
            dialoge.show();
            return true;

        } else if (id == R.id.morevideos) {
            // Same pattern as the moreapps dialog, with a different layout and three other target
            // activities.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_choice);

            Button button1 = (Button) dialog.findViewById(R.id.button1);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), buyremote.class);
                    startActivity(intent);
                }
            });
            Button button2 = (Button) dialog.findViewById(R.id.button2);
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), buyftabox.class);
                    startActivity(intent);
                }
            });
            Button button3 = (Button) dialog.findViewById(R.id.button3);
            button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), buyshop.class);
                    startActivity(intent);
                }
            });
            dialog.show();
            return true;

        } else if (id == R.id.exit){
            // Closes this screen; onPause and onDestroy still run, so the class name is saved and
            // the ad is destroyed.
            finish();
            return true;
        }

        // Items not matched above, such as the home/up arrow enabled in onCreate, are passed to
        // the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds a carrier frequency in hertz and the alternating on/off durations in microseconds,
     * which are the two arguments ConsumerIrManager.transmit takes.
     */
    public class IrSignal {
        public final int frequency;
        public final int[] pattern;

        public IrSignal(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * Turns a whitespace-free hex signal string into an IrSignal. The first word is skipped, the
     * second gives the frequency code, and the next two are skipped. Every remaining word is a
     * pulse count that is scaled by the carrier period.
     */
    public final IrSignal parseSignal(String signal) {
        // The tokens are copied into an ArrayList because the list returned by Arrays.asList has a
        // fixed size and would reject the remove calls below.
        List<String> items = new ArrayList<String>(Arrays.asList(signal.split(StringTable2.decodeString(410))));
        // A string with fewer than four tokens makes one of these remove(0) calls throw
        // IndexOutOfBoundsException, and a token that is not hex makes parseInt throw
        // NumberFormatException.
        items.remove(0);
        int frequencyCode = Integer.parseInt(items.remove(0), 16);
        items.remove(0);
        items.remove(0);
        // Carrier frequency from the hex code word, then the pulse unit in microseconds
        int frequency = (int) (1000000d / (frequencyCode * 0.241246));
        // Example: code 0x6D = 109 gives 109 × 0.241246 ≈ 26.296, so frequency = (int)(1000000 /
        // 26.296) = 38028 and periodMicros = 1000000 / 38028 = 26 after integer truncation.
        int periodMicros = 1000000 / frequency;
        int[] pulses = new int[items.size()];
        // Each pulse is its hex count times the truncated period; with a 26 µs period, the token
        // 0x10 = 16 becomes 416 µs.
        for (int i = 0; i < items.size(); ++i) pulses[i] = Integer.parseInt(items.get(i), 16) * periodMicros;
        return new IrSignal(frequency, pulses);
    }

    /**
     * Each button gets its own instance holding one pre-parsed signal, so a press does no parsing
     * and only vibrates and transmits.
     */
    public class SignalClickListener implements View.OnClickListener {
        public final IrSignal signal;

        public SignalClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {

            // Gives a 50 ms buzz when vibration is on; otherwise cancel() stops any vibration
            // still running.
            if (vibrateEnabled) vibrator.vibrate(50L);
            else vibrator.cancel();
            // transmit is called only when the device reports an emitter.
            if (irManager.hasIrEmitter()) irManager.transmit(signal.frequency, signal.pattern);

            // On a device without an emitter, each press creates a new BuyOptionsFragment and
            // shows it.
            if (!irManager.hasIrEmitter()) {
                BuyOptionsFragment bottomSheetDialog = new BuyOptionsFragment ();
                bottomSheetDialog.show(getSupportFragmentManager(), StringTable2.decodeString(333));
            }



        }
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step below depends on the view_remote layout being set first, since the
        // findViewById calls return its views.
        super .onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window's content out of screenshots and screen recordings and off
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.view_remote);
        // Shows the up arrow; its clicks reach onOptionsItemSelected and fall through to the
        // superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(StringTable2.decodeString(334));
        context = this;
        // The vibration setting defaults to true when nothing has been stored yet.
        SharedPreferences sharedPreferences = getSharedPreferences(StringTable2.decodeString(335), MODE_PRIVATE);
        vibrateEnabled = sharedPreferences.getBoolean(StringTable2.decodeString(336), true);

        // Undoes the hide done by the hidekeyboard menu item. Because onLongClick returns false,
        // the press is not consumed, and the click listener set on the same view below can also
        // fire when it is released.
        findViewById(R.id.template_square_holder).setOnLongClickListener(new android.view.View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });

        // The banner is created with a placement id from the string table, added to the layout
        // container, and then asked to load.
        adView = new AdView(this, StringTable2.decodeString(337), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Must be assigned before any SignalClickListener receives a click, because onClick calls
        // it directly.
        irManager = (ConsumerIrManager) getSystemService(StringTable2.decodeString(338));
        // Every signal is parsed once here at startup; a malformed table entry would throw during
        // onCreate rather than on a press.
        findViewById(R.id.template_square_holder).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(339))));



        ((View) findViewById(R.id.template_btn_switch_aspect_ratio)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(340))));

        ((View) findViewById(R.id.template_btn_left)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(341))));

        ((View) findViewById(R.id.template_btn_right)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(342))));

        ((View) findViewById(R.id.vol_down)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(343))));

        ((View) findViewById(R.id.vol_up)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(344))));

        ((View) findViewById(R.id.info)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(345))));

        ((View) findViewById(R.id.off)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(346))));


        ((View) findViewById(R.id.tthion)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(347))));

        ((View) findViewById(R.id.tab_menu)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(348))));

        ((View) findViewById(R.id.ttonly)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(349))));

        ((View) findViewById(R.id.chi_plus)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(350))));

        ((View) findViewById(R.id.red)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(351))));

        ((View) findViewById(R.id.chi_minus)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(352))));

        ((View) findViewById(R.id.micren)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(353))));

        ((View) findViewById(R.id.backenw)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(354))));

        ((View) findViewById(R.id.up)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(355))));

        ((View) findViewById(R.id.subtitle)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(356))));

        ((View) findViewById(R.id.enter)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(357))));

        ((View) findViewById(R.id.green)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(358))));

        ((View) findViewById(R.id.yellow)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(359))));

        ((View) findViewById(R.id.right)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(360))));

        ((View) findViewById(R.id.guide)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(361))));

        ((View) findViewById(R.id.left)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(362))));

        ((View) findViewById(R.id.reco)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(363))));

        ((View) findViewById(R.id.look)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(364))));

        ((View) findViewById(R.id.blue)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(365))));

        ((View) findViewById(R.id.help)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(366))));

        ((View) findViewById(R.id.down)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(367))));

        ((View) findViewById(R.id.prev)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(368))));

        ((View) findViewById(R.id.pplay)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(369))));

        ((View) findViewById(R.id.dazon)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(370))));

        ((View) findViewById(R.id.iso)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(371))));

        ((View) findViewById(R.id.play)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(372))));

        ((View) findViewById(R.id.ahome)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(373))));

        ((View) findViewById(R.id.twoten)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(374))));

        ((View) findViewById(R.id.netfil)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(375))));

        ((View) findViewById(R.id.stop)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(376))));

        ((View) findViewById(R.id.edit)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(377))));

        ((View) findViewById(R.id.silent)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(378))));

        ((View) findViewById(R.id.back)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(379))));

        ((View) findViewById(R.id.rewind)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(380))));

        ((View) findViewById(R.id.pause)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(381))));

        ((View) findViewById(R.id.zoom)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(382))));

        ((View) findViewById(R.id.tthtwo)).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(383))));




    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate did not get far enough to create the
        // banner.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records this activity's class name whenever it leaves the foreground; commit() writes
        // synchronously, so the value is on disk before onPause returns.
        SharedPreferences.Editor editor = getSharedPreferences(StringTable2.decodeString(411), Context.MODE_PRIVATE).edit();
        editor.putString(StringTable2.decodeString(412), remfrag3.class.getName());
        editor.commit();
    }
}
