/*
 * Runs an infrared TV remote screen. onCreate parses one string-table code per button into an
 * IrCode and attaches an IrClickListener, which on each tap vibrates or cancels vibration, then
 * sends the code through ConsumerIrManager or, when there is no IR emitter, shows a
 * BuyOptionsFragment. vibrateEnabled is the shared state: onCreate loads it from preferences, the
 * options menu mirrors it in a checkable item, onOptionsItemSelected flips and saves it, and
 * listeners read it at tap time. The menu also hides the action bar, opens other screens, store,
 * share and email choosers and two dialogs; onPause records this class's name in preferences.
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

@SuppressWarnings("deprecation")
public class remfrag1 extends AppCompatActivity {
    /**
     * Obtained in onCreate from the system service named by entry 86, and used only by
     * IrClickListener.
     */
    public Vibrator vibrator;
    /**
     * Set to this activity in onCreate and used as the owner of both dialogs built in
     * onOptionsItemSelected.
     */
    public Context context;
    /**
     * Read by every IrClickListener on each tap; it is assigned in onCreate and changed only by
     * the vibrate menu item.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned when the options menu is built; onOptionsItemSelected works on the item passed to
     * it rather than on this field.
     */
    public MenuItem vibrateItem;
    /**
     * Created and loaded in onCreate and released in onDestroy.
     */
    public AdView adView;

    // Decodes the string table entries when the class is loaded.
    static {
        StringTable2.decodeString(162);
        StringTable2.decodeString(163);
        StringTable2.decodeString(164);
        StringTable2.decodeString(165);
        StringTable2.decodeString(166);
        StringTable2.decodeString(167);
        StringTable2.decodeString(168);
        StringTable2.decodeString(169);
        StringTable2.decodeString(170);
        StringTable2.decodeString(171);
        StringTable2.decodeString(172);
        StringTable2.decodeString(173);
        StringTable2.decodeString(174);
        StringTable2.decodeString(175);
        StringTable2.decodeString(176);
        StringTable2.decodeString(177);
        StringTable2.decodeString(178);
        StringTable2.decodeString(179);
        StringTable2.decodeString(180);
        StringTable2.decodeString(181);
        StringTable2.decodeString(182);
        StringTable2.decodeString(183);
        StringTable2.decodeString(184);
        StringTable2.decodeString(185);
        StringTable2.decodeString(186);
        StringTable2.decodeString(187);
        StringTable2.decodeString(188);
        StringTable2.decodeString(189);
        StringTable2.decodeString(190);
        StringTable2.decodeString(191);
        StringTable2.decodeString(192);
        StringTable2.decodeString(193);
        StringTable2.decodeString(194);
        StringTable2.decodeString(195);
        StringTable2.decodeString(196);
        StringTable2.decodeString(197);
        StringTable2.decodeString(198);
        StringTable2.decodeString(199);
        StringTable2.decodeString(200);
        StringTable2.decodeString(201);
        StringTable2.decodeString(202);
        StringTable2.decodeString(203);
        StringTable2.decodeString(204);
        StringTable2.decodeString(205);
    }

    /**
     * One ready-to-send code: the carrier frequency in hertz and the burst lengths in
     * microseconds, passed unchanged to ConsumerIrManager.transmit. Because it is an inner class,
     * each instance also holds a reference to the activity.
     */
    public class IrCode {
        public final int carrierFrequency;
        public final int[] timings;

        public IrCode(final int carrierFrequency, final int[] timings) {
            this.carrierFrequency = carrierFrequency;
            this.timings = timings;
        }
    }

    /**
     * Sends one fixed code per tap. It reads vibrateEnabled and irManager when the tap happens, so
     * a vibrate toggle takes effect on the next press. irManager must already be set by onCreate.
     */
    public class IrClickListener implements View.OnClickListener {
        /**
         * Parsed once in onCreate and shared by every tap on the same button.
         */
        public final IrCode code;
        public IrClickListener(final IrCode code) {
            this.code = code;
        }
        @Override
        public void onClick(final View view) {
            // When vibration is off, any vibration still running is cancelled instead of starting a
            // new one.
            if (vibrateEnabled) {
                vibrator.vibrate(50L);
            } else {
                vibrator.cancel();
            }
            // hasIrEmitter is asked at each tap, so the code is sent only when an emitter is
            // present; on a device without one, a tap only vibrates and shows the sheet.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(code.carrierFrequency, code.timings);
            }
            if (!irManager.hasIrEmitter()) {
                // Each tap without an emitter shows a new instance, tagged with string entry 85.
                BuyOptionsFragment bottomSheetDialog = new BuyOptionsFragment();
                bottomSheetDialog.show(getSupportFragmentManager(), StringTable2.decodeString(85));
            }
        }
    }

    /**
     * Fetched in onCreate before any listener is attached; every IrClickListener reads it at tap
     * time, so it must stay non-null while the buttons are live.
     */
    public ConsumerIrManager irManager;

    // Parses a hex code: the second word sets the carrier frequency, the words after the next two
    // are burst lengths counted in carrier periods.
    public final IrCode parseIrCode(final String code) {
        // Words come from splitting on the separator in entry 159. They are copied into an
        // ArrayList because the fixed-size list from Arrays.asList does not support remove. Input
        // with fewer than four words fails on one of the removes with IndexOutOfBoundsException,
        // and a non-hex word throws NumberFormatException.
        final List<String> words = new ArrayList<>(Arrays.asList(code.split(StringTable2.decodeString(159))));
        words.remove(0);
        final int freqCode = Integer.parseInt(words.remove(0), 16);
        words.remove(0);
        words.remove(0);
        // Each frequency-code step is 0.241246 microseconds of carrier period, so the frequency is
        // one million over the code times that. Example: code 006D is 109, 109 × 0.241246 =
        // 26.2958, and 1000000 / 26.2958 is about 38028.9, truncated to 38028 Hz.
        final double freq = 1000000D / (freqCode * 0.241246D);
        final int carrierFrequency = (int) freq;
        // Integer division drops the fraction: 1000000 / 38028 is 26, not 26.296, so every burst
        // comes out slightly short. A frequency code of zero makes freq infinite, which casts to
        // Integer.MAX_VALUE and gives a unit of 0. A code large enough to push freq below 1 makes
        // carrierFrequency 0 and throws ArithmeticException here.
        final int timingUnit = 1000000 / carrierFrequency;
        final int[] timings = new int[words.size()];
        for (int i = 0; i < words.size(); i++) {
            // Example: with a unit of 26, the word 0018, which is 24 periods, becomes 624
            // microseconds. The words keep the order in which they appear in the input.
            final int unitMultiple = Integer.parseInt(words.get(i), 16);
            timings[i] = timingUnit * unitMultiple;
        }
        return new IrCode(carrierFrequency, timings);
    }


    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays.
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(2131492966);

        // getSupportActionBar is used without a null check here and in the menu handlers, so the
        // activity's theme must supply an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(StringTable2.decodeString(86));
        context = remfrag1.this;
        SharedPreferences settings = getSharedPreferences(StringTable2.decodeString(87), MODE_PRIVATE);
        // Vibration defaults to on with no stored value. For the menu toggle to persist, entries 87
        // and 133 must name the same file, and 88, 134 and 135 the same key.
        vibrateEnabled = settings.getBoolean(StringTable2.decodeString(88), true);

        // This view also gets an IrClickListener further down. Returning false leaves the long
        // press unconsumed, so after the action bar is shown the view still treats the press as a
        // click when it is released.
        findViewById(2131296610).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });

        // The banner is added to its container and loaded straight away; its placement id is
        // string entry 89.
        adView = new AdView(this, StringTable2.decodeString(89), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(2131296331);
        adContainer.addView(adView);
        adView.loadAd();

        // Assigned before the listeners that read it are attached.
        irManager = (ConsumerIrManager) getSystemService(StringTable2.decodeString(90));
        // Every code is parsed here, so one malformed table entry makes onCreate throw and the
        // screen fails to open. Each view id below is paired with one table entry, 91 through 132
        // in order.
        findViewById(2131296610).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(91))));
        findViewById(2131296597).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(92))));
        findViewById(2131296603).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(93))));
        findViewById(2131296635).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(94))));

        findViewById(2131296633).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(95))));
        findViewById(2131296582).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(96))));
        findViewById(2131296581).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(97))));
        findViewById(2131296623).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(98))));

        findViewById(2131296622).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(99))));

        findViewById(2131296575).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(100))));
        findViewById(2131296601).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(101))));
        findViewById(2131296571).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(102))));
        findViewById(2131296644).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(103))));
        findViewById(2131296567).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(104))));
        findViewById(2131296574).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(105))));
        findViewById(2131296596).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(106))));
        findViewById(2131296636).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(107))));
        findViewById(2131296573).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(108))));
        findViewById(2131296594).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(109))));
        findViewById(2131296618).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(110))));
        findViewById(2131296602).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(111))));
        findViewById(2131296592).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(112))));
        findViewById(2131296576).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(113))));
        findViewById(2131296609).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(114))));
        findViewById(2131296626).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(115))));
        findViewById(2131296641).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(116))));
        findViewById(2131296640).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(117))));
        findViewById(2131296570).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(118))));
        findViewById(2131296568).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(119))));
        findViewById(2131296589).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(120))));
        findViewById(2131296608).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(121))));
        findViewById(2131296629).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(122))));
        findViewById(2131296617).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(123))));
        findViewById(2131296580).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(124))));
        findViewById(2131296612).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(125))));
        findViewById(2131296599).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(126))));
        findViewById(2131296583).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(127))));
        findViewById(2131296564).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(128))));
        findViewById(2131296615).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(129))));
        findViewById(2131296586).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(130))));
        findViewById(2131296643).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(131))));
        findViewById(2131296566).setOnClickListener(new IrClickListener(parseIrCode(StringTable2.decodeString(132))));
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that threw before the banner was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558402, menu);
        // Icons on overflow items are hidden by default. MenuBuilder is the support library's
        // internal menu class, which is why RestrictedApi is suppressed, and the instanceof check
        // skips this step on other Menu implementations.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        vibrateItem = menu.findItem(2131296707);
        // Syncs the checkmark with the value loaded in onCreate; the vibrate case below toggles
        // from this checked state.
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            // Hides the action bar after a toast from entry 140; a long press on the view wired in
            // onCreate shows it again.
            case 2131296402:
            	Toast.makeText(this, StringTable2.decodeString(140), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;
            case 2131296323:
                intent = new Intent(this, AddUser.class);
                startActivity(intent);
                return true;
            case 2131296411:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            case 2131296501:
                try {
                    // Tries the action and URI from entries 136 and 137, with the package name
                    // appended; if no activity handles them, it uses the pair from 138 and 139
                    // instead. An ActivityNotFoundException from the second startActivity is not
                    // caught.
                    intent = new Intent(StringTable2.decodeString(136), Uri.parse(StringTable2.decodeString(137) + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(StringTable2.decodeString(138), Uri.parse(StringTable2.decodeString(139) + getPackageName()));
                    startActivity(intent);
                }
                return true;
            case 2131296537:
                // Builds a share intent whose text extra is entry 154 followed by shareBody, which
                // is entry 151 plus the package name. The intent is wrapped in a chooser titled by
                // entry 158.
                intent = new Intent(StringTable2.decodeString(149));
                String shareBody;
                String appPackageName = getApplicationContext().getPackageName();
                StringTable2.decodeString(150);
                try {
                    shareBody = StringTable2.decodeString(151) + appPackageName;
                } catch (ActivityNotFoundException anfe) {
                    shareBody = StringTable2.decodeString(152) + appPackageName;
                }
                intent.setType(StringTable2.decodeString(153));
                String shareSub = StringTable2.decodeString(154) + shareBody;
                String shareTitle = StringTable2.decodeString(155);
                intent.putExtra(StringTable2.decodeString(156), shareTitle);
                intent.putExtra(StringTable2.decodeString(157), shareSub);
                intent = Intent.createChooser(intent, StringTable2.decodeString(158));
                startActivity(intent);
                return true;
            case 2131296381:
                // The action, data URI, single recipient, extra pair and MIME type all come from
                // entries 141 to 147, and the chooser title comes from entry 148.
                intent = new Intent(StringTable2.decodeString(141));
                intent.setData(Uri.parse(StringTable2.decodeString(142)));
                String[] recipients = new String[]{StringTable2.decodeString(143)};
                intent.putExtra(StringTable2.decodeString(144), recipients);
                intent.putExtra(StringTable2.decodeString(145), StringTable2.decodeString(146));
                intent.setType(StringTable2.decodeString(147));
                intent = Intent.createChooser(intent, StringTable2.decodeString(148));
                startActivity(intent);
                return true;
            case 2131296388:
                finish();
                return true;
            case 2131296711:
                // This dialog and the next one are built fresh on each selection, and each of
                // their buttons starts its activity from the application context.
                final Dialog dialogtv = new Dialog(context);
                dialogtv.setContentView(2131493001);
                Button mv = (Button) dialogtv.findViewById(2131296443);
                mv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(i);
                    }
                });
                Button ts = (Button) dialogtv.findViewById(2131296701);
                ts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(i);
                    }
                });
                Button te = (Button) dialogtv.findViewById(2131296700);
                te.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(i);
                    }
                });
                dialogtv.show();
                return true;
            case 2131296484:
                final Dialog buyDialog = new Dialog(context);
                buyDialog.setContentView(2131492964);
                Button mremote = (Button) buyDialog.findViewById(2131296340);
                mremote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(i);
                    }
                });
                Button tbox = (Button) buyDialog.findViewById(2131296339);
                tbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(i);
                    }
                });
                Button shopButton = (Button) buyDialog.findViewById(2131296341);
                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(i);
                    }
                });
                buyDialog.show();
                return true;
            case 2131296707:
                // The checked state of the item passed in, not vibrateEnabled, decides the new
                // value, so the two must be kept in step; onCreateOptionsMenu sets them equal.
                SharedPreferences settings = getSharedPreferences(StringTable2.decodeString(133), MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable2.decodeString(134), vibrateEnabled);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable2.decodeString(135), vibrateEnabled);
                }
                // apply writes the preference asynchronously, while vibrateEnabled is already
                // updated in memory for the next press.
                editor.apply();
                return true;
            default:
                // Ids not handled above, including the home-as-up button enabled in onCreate, go
                // to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        final String fullname = remfrag1.class.getName();
        SharedPreferences preferences = getSharedPreferences(StringTable2.decodeString(160), MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(StringTable2.decodeString(161), fullname);
        // commit writes synchronously, so the name is stored before onPause returns, unlike the
        // apply used for the vibrate setting.
        editor.commit();
    }
}
