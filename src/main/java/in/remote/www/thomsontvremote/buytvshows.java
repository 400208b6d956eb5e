package in.remote.www.thomsontvremote;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the TV-show shop, which is outside this app: the screen shows only its title (the
 * activity's label in the manifest).
 */
public class buytvshows extends AppCompatActivity {
}
