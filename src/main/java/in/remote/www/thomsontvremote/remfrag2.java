/*
 * Runs an activity that turns the phone into an infrared remote. onCreate loads the media_tv
 * layout, reads the vibration setting and adds a banner ad. For each remote button it turns an
 * encoded StringTable2 entry into an IrCode and wraps it in an IrClickListener. A press vibrates
 * or not according to the shared vibrateEnabled flag, then either sends the code through
 * ConsumerIrManager or, on a device without an IR emitter, opens BuyOptionsFragment. The options
 * menu toggles and saves that flag, opens purchase and shop dialogs, and starts rating, email and
 * share intents; onPause stores this class's name in shared preferences.
 */
package in.remote.www.thomsontvremote;

import android.annotation.SuppressLint;
import android.app.Dialog;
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

/**
 * State lives in public fields that onCreate sets and the inner listeners read, so onCreate must
 * finish before any button press. Nothing is restored from savedInstanceState: a recreated
 * activity rebuilds everything from preferences and the string table.
 */
public class remfrag2 extends AppCompatActivity
{

    /**
     * Turns a string of hex tokens into a transmit-ready code. Token 0 and tokens 2
     * and 3 are dropped, token 1 is the hex period, and every token after those is a hex count of
     * periods. Fewer than four tokens throws IndexOutOfBoundsException, and a non-hex token throws
     * NumberFormatException, so a bad table entry stops onCreate.
     */
    public final IrCode parseCode(String data)
    {
        // Splits on the separator held in entry 283 and copies the tokens into an ArrayList,
        // because the fixed-size list from Arrays.asList does not support remove.
        List<String> list = new ArrayList<>(Arrays.asList(data.split(StringTable2.decodeString(283))));

        // Each remove(0) shifts the remaining tokens left, so the order of these four calls maps
        // to token positions 0, 1, 2 and 3.
        list.remove(0);
        int period = Integer.parseInt(list.remove(0), 16);
        list.remove(0);
        list.remove(0);

        // Example: period token 006D is 109, 109 * 0.241246 = 26.2958, and 1000000 / 26.2958
        // truncates to 38029 Hz. A period token of 0 divides by 0.0, giving Infinity, which the
        // int cast clamps to Integer.MAX_VALUE.
        int freq = (int)(1000000 / (period * 0.241246));

        // Microseconds per carrier cycle, in integer division. For 38029 Hz this is 26, not 26.3,
        // so the rounding error grows with each count. For Integer.MAX_VALUE it is 0.
        final int one_period = 1000000 / freq;

        // One entry per token left after the four header tokens, read by
        // ConsumerIrManager.transmit as alternating on and off durations in microseconds.
        int pattern[] = new int[list.size()];

        for (int i = 0; i < pattern.length; i++) {
            // Each hex count becomes a duration. For example, 0016 is 22 cycles, and 22 * 26 = 572
            // microseconds.
            pattern[i] = Integer.parseInt(list.get(i), 16) * one_period;


        }

        // The pattern array is passed on without a copy, so the IrCode and the listener that holds
        // it share the same array.
        return new IrCode(freq, pattern);


    }

    /**
     * Carrier frequency in hertz and on/off pattern in microseconds, as transmit takes them. The
     * fields are final, but the array contents can still be changed through the reference. As a
     * non-static inner class, each instance keeps a reference to the activity.
     */
    public class IrCode
    {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern)
        {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * One instance per button, bound to the code parsed for it in onCreate. It reads
     * vibrateEnabled, vibrator and irManager from the activity at click time, so a vibration
     * toggle from the menu applies to the next press without rebuilding listeners.
     */
    public class IrClickListener implements View.OnClickListener
    {
        public final IrCode code;

        public IrClickListener(IrCode code)
        {
            this.code = code;
        }

        @Override
        public void onClick(View view)
        {
            // vibrate(50) buzzes for 50 milliseconds. When vibration is off, cancel stops any buzz
            // still running from an earlier press.
            if (vibrateEnabled)
            {
                vibrator.vibrate(50);
            } else
            {
                vibrator.cancel();
            }
            // transmit is reached only when hasIrEmitter is true, and the opposite check below
            // opens the dialog instead. A press therefore either sends the code or offers purchase
            // options.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(code.frequency, code.pattern);
            }

            if (!irManager.hasIrEmitter())
            {
                // A new BuyOptionsFragment is created and shown on each press on an emitter-less
                // device, added to the fragment manager under the tag from entry 206.
                BuyOptionsFragment buyOptionDialog = new BuyOptionsFragment();
                buyOptionDialog.show(getSupportFragmentManager(), StringTable2.decodeString(206));
            }



        }
    }

    /**
     * Assigned in onCreate right before the listeners are attached, and null until then.
     */
    public android.hardware.ConsumerIrManager irManager;

    public AdView adView;
    public Vibrator vibrator;
    /**
     * Loaded from preferences in onCreate, where it defaults to true when no value is stored. The
     * sound menu item flips it.
     */
    public boolean vibrateEnabled;
    /**
     * Kept from onCreateOptionsMenu. onOptionsItemSelected changes the item it is passed, not this
     * field.
     */
    public MenuItem vibrateItem;
    /**
     * Set to this in onCreate. The menu dialogs are built with it, so they belong to this
     * activity's window.
     */
    public Context context;

    // Decode the remaining string table entries when the class is loaded
    static {
        // Return values are discarded. The block runs once, at class initialization, before any
        // instance exists.
        StringTable2.decodeString(286);
        StringTable2.decodeString(287);
        StringTable2.decodeString(288);
        StringTable2.decodeString(289);
        StringTable2.decodeString(290);
        StringTable2.decodeString(291);
        StringTable2.decodeString(292);
        StringTable2.decodeString(293);
        StringTable2.decodeString(294);
        StringTable2.decodeString(295);
        StringTable2.decodeString(296);
        StringTable2.decodeString(297);
        StringTable2.decodeString(298);
        StringTable2.decodeString(299);
        StringTable2.decodeString(300);
        StringTable2.decodeString(301);
        StringTable2.decodeString(302);
        StringTable2.decodeString(303);
        StringTable2.decodeString(304);
        StringTable2.decodeString(305);
        StringTable2.decodeString(306);
        StringTable2.decodeString(307);
        StringTable2.decodeString(308);
        StringTable2.decodeString(309);
        StringTable2.decodeString(310);
        StringTable2.decodeString(311);
        StringTable2.decodeString(312);
        StringTable2.decodeString(313);
        StringTable2.decodeString(314);
        StringTable2.decodeString(315);
        StringTable2.decodeString(316);
        StringTable2.decodeString(317);
        StringTable2.decodeString(318);
        StringTable2.decodeString(319);
        StringTable2.decodeString(320);
        StringTable2.decodeString(321);
        StringTable2.decodeString(322);
        StringTable2.decodeString(323);
        StringTable2.decodeString(324);
        StringTable2.decodeString(325);
        StringTable2.decodeString(326);
        StringTable2.decodeString(327);
        StringTable2.decodeString(328);
        StringTable2.decodeString(329);
        StringTable2.decodeString(330);
        StringTable2.decodeString(331);
        StringTable2.decodeString(332);
    }




    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates mymenu into the action bar's options menu, which the framework builds after
        // onCreate has run.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        // setOptionalIconsVisible is a restricted appcompat API, which is why RestrictedApi lint
        // is suppressed. It takes effect only when the menu is a MenuBuilder, so overflow items
        // then show their icons.
        if(menu instanceof MenuBuilder){
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        // findItem returns null if mymenu has no sound item, and setChecked would then throw. The
        // check mark mirrors the flag already loaded in onCreate.
        vibrateItem = menu.findItem(R.id.sound);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }




    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.media_tv);
        // getSupportActionBar returns null when the theme provides no action bar, and this call
        // would then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The cast to Vibrator assumes entry 207 names the vibrator service. Any other service
        // object throws ClassCastException here.
        vibrator = (Vibrator) getSystemService(StringTable2.decodeString(207));
        context = this;

        // Reads the flag that the IR listeners consult, using the preferences file from entry 208
        // and the key from entry 209, with true as the default.
        vibrateEnabled = getSharedPreferences(StringTable2.decodeString(208), MODE_PRIVATE).getBoolean(StringTable2.decodeString(209), true);




        // Long-pressing on_off shows the action bar again after the connect menu item has hidden
        // it. Returning false leaves the long press unconsumed, so the ordinary click listener on
        // the same view can still fire when the finger lifts.
        findViewById(R.id.on_off).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getSupportActionBar().show();
                return false;
            }
        }

        );


        // A 50 dp banner whose placement id comes from entry 210. onDestroy must release it.
        adView = new AdView(this, StringTable2.decodeString(210), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // The view is attached to banner_container before loading, so a returned ad is shown in
        // place.
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();


        // Must be assigned before any listener can fire. The cast assumes entry 211 names the
        // consumer IR service.
        irManager = (ConsumerIrManager) getSystemService(StringTable2.decodeString(211));
        // Each button's code is parsed once, here. An entry that parseCode rejects throws and
        // aborts onCreate, leaving later buttons without listeners. A view id absent from media_tv
        // makes findViewById return null and fails the same way.
        findViewById(R.id.on_off).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(212))));
        findViewById(R.id.channel_minus).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(213))));
        findViewById(R.id.channel_plus).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(214))));

        findViewById(R.id.vol_plus).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(215))));
        findViewById(R.id.up).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(216))));
        findViewById(R.id.vol_minus).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(217))));
        findViewById(R.id.button0).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(218))));
        findViewById(R.id.left).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(219))));
        findViewById(R.id.ok).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(220))));
        findViewById(R.id.right).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(221))));
        findViewById(R.id.button1).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(222))));
        findViewById(R.id.button2).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(223))));
        findViewById(R.id.button3).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(224))));
        findViewById(R.id.button4).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(225))));
        findViewById(R.id.button5).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(226))));
        findViewById(R.id.button6).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(227))));
        findViewById(R.id.down).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(228))));
        findViewById(R.id.sources).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(229))));
        findViewById(R.id.button7).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(230))));
        findViewById(R.id.button8).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(231))));
        findViewById(R.id.button9).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(232))));
        findViewById(R.id.mute).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(233))));
        findViewById(R.id.home).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(234))));
        findViewById(R.id.info).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(235))));
        findViewById(R.id.ch_list).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(236))));
        // Some buttons are looked up by raw numeric resource id. The id must match a view in
        // media_tv as generated for this build, or this line throws.
        findViewById(2131296596).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(237))));
        findViewById(2131296592).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(238))));
        findViewById(2131296576).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(239))));
        findViewById(2131296636).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(240))));
        findViewById(R.id.settings).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(241))));
        findViewById(R.id.keyboard).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(242))));
        findViewById(R.id.submenu).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(243))));
        findViewById(R.id.media).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(244))));
        findViewById(2131296617).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(245))));
        findViewById(R.id.back).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(246))));
        findViewById(2131296612).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(247))));
        findViewById(R.id.language).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(248))));
        findViewById(R.id.exit).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(249))));
        findViewById(2131296629).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(250))));
        findViewById(R.id.qup).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(251))));
        findViewById(R.id.qdown).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(252))));
        findViewById(R.id.reverse).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(253))));
        findViewById(R.id.play).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(254))));
        findViewById(R.id.forward).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(255))));
        findViewById(R.id.stop).setOnClickListener(new IrClickListener(parseCode(StringTable2.decodeString(256))));


    }


    @Override
    public void onDestroy() {
        // adView is null only if onCreate stopped before creating it. The ad view is released
        // before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        Intent myIntent;
        // Handled items return true to consume the selection. Any other id falls through to the
        // superclass, which handles the home-as-up arrow enabled in onCreate.
        switch (item.getItemId())
        {
            case R.id.sound:

                // The file name comes from entry 257 and the keys from entries 258 and 259, while
                // onCreate reads entries 208 and 209. The saved choice survives a restart only if
                // these decode to the same file and key.
                SharedPreferences.Editor editor = getSharedPreferences(StringTable2.decodeString(257),
                        MODE_PRIVATE).edit();

                // isChecked gives the state before this tap, so the branch flips it. A checked
                // item turns vibration off and an unchecked one turns it on, updating the field
                // the listeners read.
                if (item.isChecked())
                {
                    item.setChecked(false);
                    vibrateEnabled = false;

                    editor.putBoolean(StringTable2.decodeString(258), false);



                } else
                {
                    item.setChecked(true);
                    vibrateEnabled = true;

                    editor.putBoolean(StringTable2.decodeString(259), true);


                }
                // apply writes to disk asynchronously, while the in-memory flag has already
                // changed above.
                editor.apply();


                return true;
            case R.id.buy_remote:




                // Purchase dialog: each of its three buttons starts a different purchase activity
                // through the application context. The dialog is built on context, which is this
                // activity.
                final Dialog dialog1 = new Dialog(context);
                dialog1.setContentView(R.layout.buy_options);






                final Button wifi_remote = (Button) dialog1.findViewById(R.id.wifi_remote);

                wifi_remote.setOnClickListener(new View.OnClickListener() {




                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent);
                    }
                });

                final Button ir_remote = (Button) dialog1.findViewById(R.id.ir_remote);

                ir_remote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intent);


                    }
                });

                final Button shop_files = (Button) dialog1.findViewById(R.id.shop_files);

                shop_files.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intent);


                    }
                });



                dialog1.show();



                return true;

            // A raw numeric menu id. It must match an item in mymenu for this shop dialog to be
            // reachable.
            case 2131296711:
                // Shop dialog: movies, tv_shows and tv_guide each start their own activity when
                // tapped.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.shop_options);






                final Button movies = (Button) dialog.findViewById(R.id.movies);

                movies.setOnClickListener(new View.OnClickListener() {




                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intent);
                    }
                });

                final Button tv_shows = (Button) dialog.findViewById(R.id.tv_shows);

                tv_shows.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intent);


                    }
                });

                final Button tv_guide = (Button) dialog.findViewById(R.id.tv_guide);

                tv_guide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intent);


                    }
                });

                dialog.show();




            // Ends the shop case, so control never falls through into connect.
            return true;
            case R.id.connect:
                // The toast is shown before getSupportActionBar().hide() runs.
                Toast.makeText(remfrag2.this, StringTable2.decodeString(264),Toast.LENGTH_LONG).show();
                // Hiding the action bar also hides this menu. A long press on on_off is the only
                // way shown here to bring it back.
                getSupportActionBar().hide();
                return(true);
            case R.id.shared_users:
                // shared_users opens AddUser, and the raw id in the next case opens MainActivity.
                // Both sit on top of this activity rather than replacing it.
                myIntent = new Intent(this, AddUser.class);
                startActivity(myIntent);
                return true;
            case 2131296411:
                myIntent = new Intent(this, MainActivity.class);
                startActivity(myIntent);
                return true;
            case R.id.rateus:


                try {
                    // The first intent uses entries 260 and 261 with the package name appended. If
                    // no activity can handle it, the catch retries with entries 262 and 263.
                    startActivity(new Intent(StringTable2.decodeString(260), Uri.parse(StringTable2.decodeString(261) + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(StringTable2.decodeString(262), Uri.parse(StringTable2.decodeString(263) + getPackageName())));
                }


                return true;
            case R.id.quit:
                // finish closes only this activity. onPause still runs and records the class name.
                finish();

                return true;

            case R.id.privacypolicy:
                // Builds an email-style intent from the string table: action, data, a one-element
                // recipient array, a second extra and a MIME type. It is then wrapped in a chooser
                // titled by entry 272.
                myIntent = new Intent(StringTable2.decodeString(265));
                myIntent.setData(Uri.parse(StringTable2.decodeString(266)));
                String[] to = { StringTable2.decodeString(267)};
                myIntent.putExtra(StringTable2.decodeString(268), to);
                myIntent.putExtra(StringTable2.decodeString(269), StringTable2.decodeString(270));
                myIntent.setType(StringTable2.decodeString(271));
                myIntent = Intent.createChooser(myIntent, StringTable2.decodeString(272));
                startActivity(myIntent);

                return true;
            case R.id.share:

                // Share intent: the body is entry 278 followed by a link made from entry 275 and
                // this app's package name, with the subject from entry 279, offered through a
                // chooser.
                myIntent = new Intent(StringTable2.decodeString(273));




                String packageName = getApplicationContext().getPackageName();

                StringTable2.decodeString(274);
                String link ;
                try{
                    link = StringTable2.decodeString(275)+packageName;
                }
                catch(android.content.ActivityNotFoundException anfe){
                    link = StringTable2.decodeString(276)+packageName;
                }

                myIntent.setType(StringTable2.decodeString(277));
                String shareBody = StringTable2.decodeString(278)+link;
                String shareSub = StringTable2.decodeString(279);
                myIntent.putExtra(StringTable2.decodeString(280), shareSub);
                myIntent.putExtra(StringTable2.decodeString(281), shareBody);
                // createChooser replaces myIntent with the chooser intent, so the extras set above
                // travel inside it.
                myIntent = Intent.createChooser(myIntent, StringTable2.decodeString(282));
                startActivity(myIntent);




                return(true);

        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onPause(){
        super.onPause();
        // Saves this class's fully qualified name under the key from entry 285 on every pause.
        // commit writes synchronously on the main thread, and its boolean result is not checked.
        SharedPreferences settings = getSharedPreferences(StringTable2.decodeString(284), MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(StringTable2.decodeString(285),remfrag2.class.getName());
        editor.commit();
    }

}
