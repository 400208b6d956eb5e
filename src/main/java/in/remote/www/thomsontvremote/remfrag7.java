/*
 * Drives a screen of TV remote buttons that send infrared codes through the device's consumer IR
 * emitter. onCreate loads the vibrate preference, adds and loads a banner ad, and turns each
 * stored hex code into an IrSignal with parseSignal, giving each button its own
 * SignalClickListener. Because of this, a malformed code fails while the activity is being
 * created, not when a button is tapped. Each tap vibrates when enabled, then either transmits the
 * signal or, on a device with no emitter, shows BuyOptionsFragment. The vibrateEnabled field is
 * shared by onCreate, the options menu toggle and every listener, and onPause records this class's
 * name in shared preferences.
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
import android.view.MenuInflater;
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

public class remfrag7 extends AppCompatActivity
{
    /**
     * Obtained in onCreate by casting a system service. Each click either vibrates it for 50 ms or
     * cancels it.
     */
    public Vibrator vibrator;
    /**
     * Set when the options menu is built. The vibrate case in onOptionsItemSelected works on the
     * MenuItem passed to it, not on this field.
     */
    public MenuItem vibrateItem;
    /**
     * Starts false, is read from preferences in onCreate with a default of true, and is flipped by
     * the vibrate menu item. Listeners read it on every tap, so a change applies to all buttons at
     * once.
     */
    public boolean vibrateEnabled;
    /**
     * Assigned in onCreate before any listener is attached. Listeners read it when tapped, not
     * when they are constructed.
     */
    public ConsumerIrManager irManager;
    /**
     * Created and loaded in onCreate and released in onDestroy. The null check in onDestroy covers
     * the case where creation stopped before this was assigned.
     */
    public AdView adView;
    /**
     * Holds this activity itself. Both menu dialogs are built on it.
     */
    public Context context;

    // Decodes string table entries at class load; the results are not used.
    static {
        StringTable2.decodeString( 913 );
        StringTable2.decodeString( 914 );
        StringTable2.decodeString( 915 );
        StringTable2.decodeString( 916 );
        StringTable2.decodeString( 917 );
        StringTable2.decodeString( 918 );
        StringTable2.decodeString( 919 );
        StringTable2.decodeString( 920 );
        StringTable2.decodeString( 921 );
        StringTable2.decodeString( 922 );
        StringTable2.decodeString( 923 );
        StringTable2.decodeString( 924 );
        StringTable2.decodeString( 925 );
        StringTable2.decodeString( 926 );
        StringTable2.decodeString( 927 );
        StringTable2.decodeString( 928 );
        StringTable2.decodeString( 929 );
        StringTable2.decodeString( 930 );
        StringTable2.decodeString( 931 );
        StringTable2.decodeString( 932 );
        StringTable2.decodeString( 933 );
        StringTable2.decodeString( 934 );
        StringTable2.decodeString( 935 );
        StringTable2.decodeString( 936 );
        StringTable2.decodeString( 937 );
        StringTable2.decodeString( 938 );
        StringTable2.decodeString( 939 );
        StringTable2.decodeString( 940 );
        StringTable2.decodeString( 941 );
        StringTable2.decodeString( 942 );
        StringTable2.decodeString( 943 );
        StringTable2.decodeString( 944 );
        StringTable2.decodeString( 945 );
        StringTable2.decodeString( 946 );
        StringTable2.decodeString( 947 );
        StringTable2.decodeString( 948 );
        StringTable2.decodeString( 949 );
        StringTable2.decodeString( 950 );
        StringTable2.decodeString( 951 );
        StringTable2.decodeString( 952 );
        StringTable2.decodeString( 953 );
        StringTable2.decodeString( 954 );
        StringTable2.decodeString( 955 );
        StringTable2.decodeString( 956 );
        StringTable2.decodeString( 957 );
        StringTable2.decodeString( 958 );
        StringTable2.decodeString( 959 );
        StringTable2.decodeString( 960 );
        StringTable2.decodeString( 961 );
        StringTable2.decodeString( 962 );
        StringTable2.decodeString( 963 );
        StringTable2.decodeString( 964 );
        StringTable2.decodeString( 965 );
        StringTable2.decodeString( 966 );
        StringTable2.decodeString( 967 );
    }

    /**
     * Builds the options menu from rem_menu. onCreate has already loaded vibrateEnabled, so the
     * vibrate item's check mark matches the saved setting. Returning true lets the menu be shown.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.rem_menu, menu);
        // Only MenuBuilder exposes setOptionalIconsVisible, a restricted support-library call.
        // That is why the instanceof check and the RestrictedApi suppression are here; other Menu
        // types simply show no icons.
        if(menu instanceof MenuBuilder)
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        // findItem returns null if rem_menu has no item with this id, and the next line would then
        // throw.
        vibrateItem = menu.findItem(R.id.vibrate);
        vibrateItem.setChecked(vibrateEnabled);
        return true;
    }

    // Parses a hex IR code into its carrier frequency and pulse pattern.
    public final IrSignal parseSignal( String rawString )
    {
        // Splits the code on a separator taken from the string table. The first four tokens form a
        // header and the rest are pulse entries. A code with fewer than four tokens makes remove
        // throw IndexOutOfBoundsException, and any token that is not hex throws
        // NumberFormatException.
        List< String > tokens = new ArrayList<>( Arrays.asList( rawString.split( StringTable2.decodeString( 910 ) ) ) );
        // Drops the first header token so the frequency word is at the front of the list.
        tokens.remove( 0 );
        int frequencyCode = Integer.parseInt( tokens.remove( 0 ), 16 );
        // Drops the two header tokens after the frequency word. They play no part in the result,
        // and what remains is only the pulse list.
        tokens.remove( 0 );
        tokens.remove( 0 );
        // This is the carrier frequency in hertz, which is later passed to
        // IrSignal. For example, a frequency word of 0x6D (109) gives 109 * 0.241246 = 26.2958,
        // and 1000000 / 26.2958 is about 38028.9, which truncates to 38028 Hz. A frequency word of
        // 0 gives Infinity, which casts to Integer.MAX_VALUE.
        int carrierFrequency = (int)(1000000.0 / ( frequencyCode * 0.241246 ));
        // This is the length of one carrier cycle in whole microseconds, truncated. At 38028 Hz it
        // is 1000000 / 38028 = 26. If carrierFrequency is 0, as it is for a very large frequency
        // word, this throws ArithmeticException. If carrierFrequency exceeds 1000000, the result is
        // 0 and every pattern entry becomes 0.
        int us = 1000000 / carrierFrequency;
        // Each remaining token counts carrier cycles and is turned into microseconds, which
        // transmit reads as alternating on and off durations starting with on. At 26 µs per cycle,
        // a token of 0x18 (24) becomes 624. The cycle length is truncated first, so every cycle
        // loses up to a microsecond. For example, 24 cycles of 26.296 µs would be about 631, not
        // 624.
        int[] pattern = new int[ tokens.size() ];
        for( int i = 0; i < tokens.size(); i++ )
        {
            pattern[ i ]= Integer.parseInt( tokens.get( i ), 16 ) * us;
        }
        // The returned object keeps the new pattern array as its own.
        return new IrSignal( carrierFrequency, pattern );
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // FLAG_SECURE keeps this window's contents out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remfrag7);
        // getSupportActionBar returns null when the theme has no action bar. Both this line and
        // the power long-click handler rely on one being present.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The service name comes from the string table, and the cast assumes it yields a Vibrator.
        // A null result would make every tap throw when the listener calls vibrate or cancel.
        vibrator = (Vibrator) getSystemService(StringTable2.decodeString( 826 ));
        context = remfrag7.this;
        // The preferences file and key come from the string table. A missing key reads as true, so
        // vibration is on until the user turns it off.
        SharedPreferences sharedPreferences = getSharedPreferences( StringTable2.decodeString( 827 ) , Context.MODE_PRIVATE);
        vibrateEnabled = sharedPreferences.getBoolean( StringTable2.decodeString( 828 ) , true);
        // A long press on power brings back the action bar hidden by one of the menu items.
        // Returning false leaves the event unconsumed, so the framework also delivers a click on
        // release and the power signal is sent as well.
        findViewById(R.id.power).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                remfrag7.this.getSupportActionBar().show();
                return false;
            }
        });
        // The banner is built with a placement id from the string table, added to
        // banner_container, then loaded.
        adView = new AdView(this, StringTable2.decodeString( 829 ), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
        // Must be assigned before the first tap, because SignalClickListener reads irManager from
        // this activity on every click.
        irManager = (ConsumerIrManager) getSystemService(StringTable2.decodeString( 830 ));
        // Each code is parsed once, here, and each button keeps its own IrSignal, so a tap does no
        // parsing. The power button also keeps the long-click listener set above.
        findViewById(R.id.power).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 831 ) )));
        // Each binding needs its id in activity_remfrag7. Otherwise findViewById returns null and
        // onCreate throws.
        findViewById(R.id.menu).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 832 ) )));
        findViewById(R.id.back).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 833 ) )));
        findViewById(R.id.exit).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 834 ) )));
        findViewById(R.id.up).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 835 ) )));
        findViewById(R.id.down).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 836 ) )));
        findViewById(R.id.right).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 837 ) )));
        findViewById(R.id.left).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 838 ) )));
        findViewById(R.id.ok).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 839 ) )));
        findViewById(R.id.setting).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 840 ) )));
        findViewById(R.id.source).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 841 ) )));
        findViewById(R.id.entertain).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 842 ) )));
        findViewById(R.id.channellist).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 843 ) )));
        findViewById(R.id.info).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 844 ) )));
        findViewById(R.id.pageup).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 845 ) )));
        findViewById(R.id.favorites).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 846 ) )));
        findViewById(R.id.pagedown).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 847 ) )));
        findViewById(R.id.colored_key).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 848 ) )));
        findViewById(R.id.text).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 849 ) )));
        findViewById(R.id.pchold).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 850 ) )));
        findViewById(R.id.quickie).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 851 ) )));
        findViewById(R.id.pipbutton).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 852 ) )));
        findViewById(R.id.gamemusic).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 853 ) )));
        findViewById(R.id.p_mode_btn).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 854 ) )));
        findViewById(R.id.multimedia).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 855 ) )));
        findViewById(R.id.sleep_btn).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 856 ) )));
        findViewById(R.id.osd).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 857 ) )));
        findViewById(R.id.subtitle).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 858 ) )));
        findViewById(R.id.size).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 859 ) )));
        findViewById(R.id.index).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 860 ) )));
        findViewById(R.id.zoom).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 861 ) )));
        findViewById(R.id.timer).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 862 ) )));
        findViewById(R.id.swap).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 863 ) )));
        findViewById(R.id.display).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 864 ) )));
        findViewById(R.id.audio).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 865 ) )));
        findViewById(R.id.r_v_btn).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 866 ) )));
        findViewById(R.id.fav_btn).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 867 ) )));
        findViewById(R.id.green).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 868 ) )));
        findViewById(R.id.play_btn).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 869 ) )));
        findViewById(R.id.r_v_btn_two).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 870 ) )));
        findViewById(R.id.fav_btn_two).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 871 ) )));
        findViewById(R.id.yellow).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 872 ) )));
        findViewById(R.id.play_btn_two).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 873 ) )));
        findViewById(R.id.rev).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 874 ) )));
        findViewById(R.id.fav).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 875 ) )));
        findViewById(R.id.blue).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 876 ) )));
        findViewById(R.id.play).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 877 ) )));
        findViewById(R.id.format).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 878 ) )));
        findViewById(R.id.pause).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 879 ) )));
        findViewById(R.id.identifier).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 880 ) )));
        findViewById(R.id.forward).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 881 ) )));
        findViewById(R.id.stop).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 882 ) )));
        findViewById(R.id.fast_forward).setOnClickListener(new SignalClickListener(parseSignal(StringTable2.decodeString( 883 ) )));
    }

    /**
     * Pairs a carrier frequency in hertz with pulse durations in microseconds, in the form
     * transmit takes. The array is stored as given, not copied. As an inner class, each instance
     * also holds a reference to the enclosing activity.
     */
    public class IrSignal
    {
        public final int carrierFrequency;
        public final int[] pattern;

        public IrSignal(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }

    }

    /**
     * Sends one fixed IrSignal per tap. The vibrate setting and the IR manager are read from the
     * enclosing activity at click time, so menu changes also reach listeners created earlier.
     */
    public class SignalClickListener implements View.OnClickListener{
        public final IrSignal signal;

        public SignalClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            // A 50 ms buzz gives feedback on the tap. When vibration is off, cancel stops any
            // vibration still running.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            }else {
                vibrator.cancel();
            }
            // Transmits only when the hardware reports an emitter. The check below shows
            // BuyOptionsFragment instead, so a device without an emitter gets the fragment rather
            // than a signal.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(signal.carrierFrequency, signal.pattern);
            }
            if (!irManager.hasIrEmitter()) {

                // A new fragment is created each time and shown through the activity's support
                // fragment manager, with a tag from the string table.
                BuyOptionsFragment bf = new BuyOptionsFragment();
                bf.show(getSupportFragmentManager(),StringTable2.decodeString( 825 ));
            }
        }
    }

    /**
     * Releases the banner before the superclass tears the activity down.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each matched case returns true so the selection counts as handled. Any id not listed here
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        Intent intent = null;
        switch(menuItem.getItemId()){
            case R.id.add_user:
                intent = new Intent(remfrag7.this,AddUser.class);
                startActivity(intent);
                return true;
            case R.id.entertain_menu:

                // Opens a dialog on the activity context with three buttons, each starting its own
                // purchase activity.
                final Dialog shopDialog = new Dialog(this.context);
                shopDialog.setContentView(R.layout.launch_view);
                Button buybtn = (Button) shopDialog.findViewById(2131296443);
                buybtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The application context only names the target for this explicit intent.
                        // startActivity is still the activity's own method, so no new-task flag is
                        // needed.
                        Intent intent = new Intent(getApplicationContext(), buymovies.class);
                        startActivity(intent);
                    }
                });

                Button buytvbtn = (Button) shopDialog.findViewById(2131296701);
                buytvbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvshows.class);
                        startActivity(intent);
                    }
                });

                Button buytvguidebtn = (Button) shopDialog.findViewById(R.id.modetwo);
                buytvguidebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buytvguide.class);
                        startActivity(intent);
                    }
                });
                shopDialog.show();
                return true;
            case R.id.launch_app:
                // Follows the same pattern as the entertainment dialog, using remote_chooser and
                // three buttons that start other purchase activities.
                final Dialog remoteDialog = new Dialog(this.context);
                remoteDialog.setContentView(R.layout.remote_chooser);
                Button remotebuybtn = (Button) remoteDialog.findViewById(R.id.remove);
                remotebuybtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent);
                    }
                });

                Button remotebuytvbtn = (Button) remoteDialog.findViewById(R.id.quickfix);
                remotebuytvbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyftabox.class);
                        startActivity(intent);
                    }
                });
                Button remotebuyshopbtn = (Button) remoteDialog.findViewById(R.id.cancel);
                remotebuyshopbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyshop.class);
                        startActivity(intent);
                    }
                });
                remoteDialog.show();
                return true;
            // Toggles based on the item's current check state, which onCreateOptionsMenu set from
            // vibrateEnabled, and updates the field and the stored flag together. apply writes in
            // the background. For example, a checked item becomes unchecked, vibrateEnabled
            // becomes false, and later taps cancel vibration instead of vibrating.
            case R.id.vibrate: {
                SharedPreferences preferences = getSharedPreferences(StringTable2.decodeString( 884 ), MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable2.decodeString( 885 ), false);
                } else {
                    menuItem.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringTable2.decodeString( 886 ), true);
                }
                editor.apply();
                return true;
            }
            // Builds a URI from a string-table prefix plus the package name and tries the first
            // intent action. If no app handles it, the ActivityNotFoundException leads to a second
            // attempt with another action and prefix.
            case R.id.rate_app:
                Uri uri = Uri.parse(StringTable2.decodeString( 888 ) + getPackageName());
                Intent gotoMarket = new Intent(StringTable2.decodeString( 887 ), uri);
                try {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(StringTable2.decodeString( 889 ),
                            Uri.parse(StringTable2.decodeString( 890 ) + getPackageName())));
                }
                return true;
            // Starts MainActivity without finishing this activity, so this screen stays on the
            // back stack.
            case R.id.modes:
                intent = new Intent(remfrag7.this,MainActivity.class);
                startActivity(intent);
                return true;
            // finish ends only this activity, and onPause still runs first, so this class's name
            // is still recorded.
            case R.id.close_menu:
                finish();
                return true;
            // Shows a long toast and then hides the action bar. A long press on the power button,
            // wired in onCreate, is the only way shown here to bring it back.
            case 2131296402:
                Toast.makeText(this, StringTable2.decodeString( 891 ), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;
            // Builds an intent from string-table values: an action, a data URI, a one-element
            // string array extra, a second string extra and a MIME type. It is launched through a
            // chooser whose title also comes from the table.
            case 2131296381: {
                intent = new Intent(StringTable2.decodeString( 892 ));
                intent.setData(Uri.parse(StringTable2.decodeString( 893 )));
                String[] to = {StringTable2.decodeString( 894 )};
                intent.putExtra(StringTable2.decodeString( 895 ), to);
                intent.putExtra(StringTable2.decodeString( 896 ), StringTable2.decodeString( 897 ));
                intent.setType(StringTable2.decodeString( 898 ));
                startActivity(Intent.createChooser(intent, StringTable2.decodeString( 899 )));
                return true;
            }
            // The share body is the package name behind a table prefix, then passed through
            // StringConcat with entry 905. It is attached with a subject under two extras keyed by
            // table entries, and a chooser lets the user pick the target app.
            case R.id.share_menu:
                intent = new Intent(StringTable2.decodeString( 900 ));
                String shareBody = getApplicationContext().getPackageName();
                StringTable2.decodeString( 901 );
                try {
                    shareBody = StringTable2.decodeString( 902 ) + shareBody;
                } catch (ActivityNotFoundException e) {
                    shareBody = StringConcat.append( 903, new StringBuilder(), shareBody );
                }
                intent.setType(StringTable2.decodeString( 904 ));
                String body = StringConcat.append( 905, new StringBuilder(), shareBody );
                String subject = StringTable2.decodeString( 906 );
                intent.putExtra(StringTable2.decodeString( 907 ), subject);
                intent.putExtra(StringTable2.decodeString( 908 ), body);
                startActivity(Intent.createChooser(intent, StringTable2.decodeString( 909 )));
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Runs on every pause, including the one before finish. commit writes synchronously, unlike
     * apply in the vibrate case, so the value is stored before onPause returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = getSharedPreferences(StringTable2.decodeString( 911 ), MODE_PRIVATE).edit();
        // Stores the fully qualified name of this activity class, which Class.forName can resolve.
        editor.putString(StringTable2.decodeString( 912 ), remfrag7.class.getName());
        editor.commit();
    }

}
