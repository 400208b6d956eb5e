/*
 * Shows the sheet over the list screen, taps its wifi_remote option and checks, through the intent
 * Robolectric records, that buyremote is started.
 */
package app.remote.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.remote.www.thomsontvremote.MainActivity;
import in.remote.www.thomsontvremote.R;
import in.remote.www.thomsontvremote.buyremote;

@RunWith(RobolectricTestRunner.class)
public class BuyOptionsFragmentTest {
    @Test
    public void aBuyOptionOpensItsBuyScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BuyOptionsFragment sheet = new BuyOptionsFragment();
        sheet.show(activity.getSupportFragmentManager(), "buy");
        // show() commits the fragment asynchronously, so the main looper is idled first; until
        // then getDialog() has no dialog to search.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.wifi_remote).performClick();
        assertEquals(buyremote.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
