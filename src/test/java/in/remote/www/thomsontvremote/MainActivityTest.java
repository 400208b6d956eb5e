/*
 * Taps each entry of the remote list in turn and checks that the intent started next names that
 * entry's remote screen.
 */
package in.remote.www.thomsontvremote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachEntryOfTheListStartsItsRemote() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair by index, so an entry and its remote must sit at the same position.
        int[] entries = {R.id.remote1, R.id.remote2, R.id.remote3, R.id.remote5, R.id.remote6, R.id.remote7};
        Class<?>[] remotes = {remfrag1.class, remfrag2.class, remfrag3.class, remfrag5.class, remfrag6.class, remfrag7.class};
        for (int i = 0; i < entries.length; i++) {
            list.findViewById(entries[i]).performClick();
            // Each tap starts its remote from the list screen, and getNextStartedActivity takes
            // that intent off the recorded queue, so each check sees only the tap just made.
            assertEquals(remotes[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
