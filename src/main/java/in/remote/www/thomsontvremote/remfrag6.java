/*
 * Runs one TV remote screen. onCreate turns each stored Pronto hex code into a Signal with
 * parseSignal and attaches it to a key view through a SignalClickListener, which vibrates and
 * sends the signal over the consumer IR emitter when the key is tapped. The vibrateEnabled flag is
 * shared state: onCreate loads it from preferences, the menu toggle flips and saves it, and each
 * key listener reads it at click time. The options menu opens other activities, share and email
 * choosers and purchase dialogs, and a long press on the first key shows the menu's action bar
 * again. A banner ad is loaded in onCreate and destroyed in onDestroy, and onPause records this
 * class name in preferences.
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

public class remfrag6 extends AppCompatActivity {
    public Vibrator vibrator;
    /**
     * Each key listener reads this when it is clicked, so flipping it from the menu takes effect
     * on the next tap without rebuilding any listener.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned late in onCreate, but the listeners only use it inside onClick, so it is set before
     * any key can fire.
     */
    public ConsumerIrManager irManager;
    public AdView adView;
    /**
     * Holds this activity itself; the purchase dialogs are built on it.
     */
    public Context context;
    /**
     * Set in onCreateOptionsMenu and null until the menu has been created.
     */
    public MenuItem vibrateItem;

    // String table entries decoded at class load
    static {
        // The result of each call is discarded. The block only makes these lookups once, when the
        // class is first initialized, before any instance exists.
        StringTable2.decodeString(786);
        StringTable2.decodeString(787);
        StringTable2.decodeString(788);
        StringTable2.decodeString(789);
        StringTable2.decodeString(790);
        StringTable2.decodeString(791);
        StringTable2.decodeString(792);
        StringTable2.decodeString(793);
        StringTable2.decodeString(794);
        StringTable2.decodeString(795);
        StringTable2.decodeString(796);
        StringTable2.decodeString(797);
        StringTable2.decodeString(798);
        StringTable2.decodeString(799);
        StringTable2.decodeString(800);
        StringTable2.decodeString(801);
        StringTable2.decodeString(802);
        StringTable2.decodeString(803);
        StringTable2.decodeString(804);
        StringTable2.decodeString(805);
        StringTable2.decodeString(806);
        StringTable2.decodeString(807);
        StringTable2.decodeString(808);
        StringTable2.decodeString(809);
        StringTable2.decodeString(810);
        StringTable2.decodeString(811);
        StringTable2.decodeString(812);
        StringTable2.decodeString(813);
        StringTable2.decodeString(814);
        StringTable2.decodeString(815);
        StringTable2.decodeString(816);
        StringTable2.decodeString(817);
        StringTable2.decodeString(818);
        StringTable2.decodeString(819);
        StringTable2.decodeString(820);
        StringTable2.decodeString(821);
        StringTable2.decodeString(822);
        StringTable2.decodeString(823);
        StringTable2.decodeString(824);
    }

    // Carrier frequency and on/off durations of one IR code
    public class Signal {

        /**
         * Carrier in hertz as computed by parseSignal, passed unchanged to
         * ConsumerIrManager.transmit.
         */
        public final int carrierFrequency;
        /**
         * Alternating on and off durations in microseconds. The array reference is stored as
         * given, not copied.
         */
        public final int[] pattern;

        public Signal (int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    // Sends its signal through the IR emitter, or shows a dialog when there is none
    public class SignalClickListener implements View.OnClickListener {
        /**
         * Each listener holds one fixed signal, and onCreate creates a separate listener for each
         * key.
         */
        public final Signal signal;

        public SignalClickListener (Signal s) {
            this.signal = s;
        }

        @Override
        public void onClick (View v) {
            // Gives 50 ms of haptic feedback when enabled, and otherwise cancels any vibration
            // still running.
            if (vibrateEnabled)
                vibrator.vibrate(50);
            else
                vibrator.cancel();

            // Without an emitter nothing is transmitted, and the second check below shows the
            // purchase options dialog instead, tagged with string 714.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(signal.carrierFrequency, signal.pattern);
            }

            if (!irManager.hasIrEmitter()) {
                BuyOptionsFragment dialog = new BuyOptionsFragment();
                dialog.show(getSupportFragmentManager(), StringTable2.decodeString(714));
            }
        }
    }

    // Parses a Pronto hex code: skips the first word, reads the frequency word,
    // skips the two sequence lengths and converts the rest to durations in microseconds
    public final Signal parseSignal (String pronto) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow the
        // remove calls. The separator is string 783.
        List<String> tokens = new ArrayList<>(Arrays.asList(pronto.split(StringTable2.decodeString(783))));
        // A code with fewer than four words throws IndexOutOfBoundsException from these removes,
        // and a word that is not hex throws NumberFormatException.
        tokens.remove(0);
        // The second word is the frequency code in hex; for example, 006D is 109.
        int frequencyCode = Integer.parseInt(tokens.remove(0), 16);
        tokens.remove(0);
        tokens.remove(0);

        // Worked example: 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 truncates to 38028 Hz. A
        // frequency code of 0 divides by zero in floating point, giving Infinity, which the cast
        // turns into Integer.MAX_VALUE.
        int carrierInHz = (int) (1000000L / (frequencyCode * 0.241246));

        double MICROS_IN_SECOND = 1000000.0D;

        // The cast applies to MICROS_IN_SECOND alone, so this is integer division: 1000000 / 38028
        // = 26 whole microseconds per carrier cycle.
        int carrierPeriod = (int) MICROS_IN_SECOND / carrierInHz;

        int durations[] = new int[tokens.size()];

        for (int i = 0; i < tokens.size(); i++) {
            int n = Integer.parseInt(tokens.get(i), 16);
            // Each remaining word counts carrier cycles. For example, 0060 (96) becomes 26 * 96 =
            // 2496 microseconds.
            durations[i] = carrierPeriod * n;
        }

        return new Signal(carrierInHz, durations);
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE marks the window secure, so screenshots and non-secure displays do not show
        // its content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.remote_6);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fetched before the key listeners are built, because each key's onClick calls either
        // vibrate or cancel on it.
        vibrator = (Vibrator) getSystemService(StringTable2.decodeString(715));
        context = this;
        SharedPreferences preferences = getSharedPreferences(StringTable2.decodeString(716), MODE_PRIVATE);
        // Vibration defaults to on when the preference has never been written.
        vibrateEnabled = preferences.getBoolean(StringTable2.decodeString(717), true);

        View powerKey = findViewById(R.id.imageView1);
        // Long-pressing the first key brings back the action bar that the exitremote menu item
        // hides. Returning false leaves the long press unconsumed, so the view's click handling
        // may still run when the press is released.
        powerKey.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });

        // ad
        adView = new AdView(remfrag6.this, StringTable2.decodeString(718), AdSize.BANNER_HEIGHT_50);
        // The banner is added to its container before loadAd, and its reference is kept so that
        // onDestroy can release it.
        LinearLayout adContainer = findViewById(R.id.linearLayoutAd);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        // Must be assigned before any key is tapped. The listeners below read it only inside
        // onClick.
        irManager = (ConsumerIrManager) getSystemService(StringTable2.decodeString(719));
        // All codes are parsed here, once, so a malformed entry throws during onCreate rather than
        // on a tap. Each line pairs one key view with one string table entry, from 720 to 756 in
        // order.
        this.findViewById(R.id.imageView1 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(720))));
        this.findViewById(R.id.imageTV_remote_37).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(721))));
        this.findViewById(R.id.imageTV_remote_43).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(722))));
        this.findViewById(R.id.imageTV_remote_49).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(723))));
        this.findViewById(R.id.imageTV_remote_53).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(724))));
        this.findViewById(R.id.imageTV_remote_60 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(725))));
        this.findViewById(R.id.imageTV_remote_61).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(726))));
        this.findViewById(R.id.imageTV_remote_72).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(727))));
        this.findViewById(R.id.imageTV_remote_73).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(728))));
        this.findViewById(R.id.imageView0_9 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(729))));
        this.findViewById(R.id.imageView10 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(730))));
        this.findViewById(R.id.imageView11 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(731))));
        this.findViewById(R.id.imageView12 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(732))));
        this.findViewById(R.id.imageView13 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(733))));
        this.findViewById(R.id.imageView14 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(734))));
        this.findViewById(R.id.imageView15 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(735))));
        this.findViewById(R.id.imageView16 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(736))));
        this.findViewById(R.id.imageView17 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(737))));
        this.findViewById(R.id.imageView18 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(738))));
        this.findViewById(R.id.imageView19 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(739))));
        this.findViewById(R.id.imageView1_0).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(740))));
        this.findViewById(R.id.imageView2_0 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(741))));
        this.findViewById(R.id.imageView3 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(742))));
        this.findViewById(R.id.imageView20 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(743))));
        this.findViewById(R.id.imageView21 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(744))));
        this.findViewById(R.id.imageView22 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(745))));
        this.findViewById(R.id.imageView23 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(746))));
        this.findViewById(R.id.imageView24 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(747))));
        this.findViewById(R.id.imageView25 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(748))));
        this.findViewById(R.id.imageView26 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(749))));
        this.findViewById(R.id.imageView27 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(750))));
        this.findViewById(R.id.imageView28 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(751))));
        this.findViewById(R.id.imageView29 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(752))));
        this.findViewById(R.id.imageView30 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(753))));
        this.findViewById(R.id.imageView31 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(754))));
        this.findViewById(R.id.imageView32 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(755))));
        this.findViewById(R.id.imageView33 ).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString(756))));
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.remote_menu, menu);
        // setOptionalIconsVisible is restricted support-library API, which is why the lint check
        // is suppressed. It makes icons show for items in the overflow menu.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        vibrateItem = menu.findItem(R.id.vibrate);
        // The check mark mirrors the loaded flag, so the menu opens in the stored state.
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent _intent;
        Dialog dialog;
        Button btnBuy;

        switch (item.getItemId()) {
            case R.id.addremote:
                _intent = new Intent(this, AddUser.class);
                startActivity(_intent);
                return true;
            case R.id.vrremote:
                // Tries the intent built from strings 760 and 761 plus the package name first. If
                // no app handles it, it retries with 762 and 763. The fallback start is not
                // guarded, so a second ActivityNotFoundException propagates.
                try {
                    _intent = new Intent(StringTable2.decodeString(760));
                    _intent.setData(Uri.parse(StringTable2.decodeString(761) + getPackageName()));
                    startActivity(_intent);
                } catch (ActivityNotFoundException e3) {
                    _intent = new Intent(StringTable2.decodeString(762));
                    _intent.setData(Uri.parse(StringTable2.decodeString(763) + getPackageName()));
                    startActivity(_intent);
                }
                return true;
            case R.id.vibrate:

                // The toggle writes the file and keys from strings 757 to 759, while onCreate
                // reads from 716 and 717. The setting survives a restart only if those entries
                // name the same file and key.
                SharedPreferences preferences = getSharedPreferences(StringTable2.decodeString(757), MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The item's current check state decides the new value, so the field, the menu and
                // the stored preference flip together.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable2.decodeString(758), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable2.decodeString(759), true);
                }
                // apply writes asynchronously. The field has already changed above, so taps made
                // right away see the new value.
                editor.apply();

                return true;
            case R.id.remoteapps:
                _intent = new Intent(this, MainActivity.class);
                startActivity(_intent);
                return true;
            case R.id.exitremote:
                // Hides the action bar without finishing the activity. A long press on the first
                // key shows it again.
                Toast.makeText(this, StringTable2.decodeString(764), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;
            case R.id.mainexit:
                // Only this item ends the activity; the others leave it on the back stack under
                // whatever they start.
                finish();
                return true;
            case R.id.sharer:
                // Builds an email intent from string 766 as data, a one-entry recipient array and
                // a subject as extras. The user then picks an app through a chooser titled by
                // string 772.
                Intent emailIntent = new Intent(StringTable2.decodeString(765));
                emailIntent.setData(Uri.parse(StringTable2.decodeString(766)));
                String[] recipients = {StringTable2.decodeString(767)};
                emailIntent.putExtra(StringTable2.decodeString(768), recipients);
                emailIntent.putExtra(StringTable2.decodeString(769), StringTable2.decodeString(770));
                emailIntent.setType(StringTable2.decodeString(771));
                startActivity(Intent.createChooser(emailIntent, StringTable2.decodeString(772)));
                return true;
            case R.id.tvbuy:
                // The dialog is built on the activity held in context. None of its three buttons
                // dismiss it; each one only starts its own activity.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.tvbuy);
                btnBuy = (Button) dialog.findViewById(R.id.rbuy);
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intent);
                    }
                });
                btnBuy = (Button) dialog.findViewById(R.id.rtvbuy);
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intent);
                    }
                });

                btnBuy = (Button) dialog.findViewById(R.id.tvguidebuy);
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intent);
                    }
                });

                dialog.show();

                return true;
            case R.id.buy:
                // Follows the same pattern as tvbuy, with a different layout and three other
                // target activities.
                dialog = new Dialog(context);
                dialog.setContentView(R.layout.dfcus_buy);
                btnBuy = (Button) dialog.findViewById(R.id.fbuy);
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent);
                    }
                });
                btnBuy = (Button) dialog.findViewById(R.id.vibbuy);
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intent);
                    }
                });
                btnBuy = (Button) dialog.findViewById(R.id.buy_our_products);
                btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intent);
                    }
                });

                dialog.show();

                return true;
            case R.id.rateus:
                // Shares a text message rather than opening a page. The url starts as string 774,
                // is replaced by 775 plus the package name, and is then prefixed by 778 and sent
                // with subject 779 through a chooser.
                Intent _intents = new Intent(StringTable2.decodeString(773));
                String packageName = getApplicationContext().getPackageName();
                String url = StringTable2.decodeString(774);
                try {
                    url = StringTable2.decodeString(775) + packageName;
                } catch (android.content.ActivityNotFoundException anfe) {
                    url = StringTable2.decodeString(776) + packageName;

                } _intents.setType(StringTable2.decodeString(777));
                String message = StringTable2.decodeString(778) + url;
                String subject = StringTable2.decodeString(779);
                _intents.putExtra(StringTable2.decodeString(780), subject);
                _intents.putExtra(StringTable2.decodeString(781), message);
                startActivity(Intent.createChooser(_intents, StringTable2.decodeString(782)));
                return true;
            default:
                // Any other id, including the home-as-up button enabled in onCreate, goes to the
                // superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the screen leaves the foreground, its fully qualified class name is stored
        // under key 785 in preference file 784.
        SharedPreferences preferences = this.getSharedPreferences(StringTable2.decodeString(784), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        String className = remfrag6.class.getName();
        editor.putString(StringTable2.decodeString(785), className);
        // commit writes synchronously, unlike the apply used by the vibrate toggle, so the value
        // is on disk before onPause returns.
        editor.commit();
    }

    @Override
    public void onDestroy() {
        // Releases the banner created in onCreate. The null check covers an activity destroyed
        // before onCreate reached the ad setup.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
