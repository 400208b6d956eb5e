package in.remote.www.thomsontvremote;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The list of remotes: the launcher opens it, and each remote's menu opens it again. Each entry
 * opens one remote screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.remote1).setOnClickListener(new OpenScreen(remfrag1.class));
        findViewById(R.id.remote2).setOnClickListener(new OpenScreen(remfrag2.class));
        findViewById(R.id.remote3).setOnClickListener(new OpenScreen(remfrag3.class));
        findViewById(R.id.remote5).setOnClickListener(new OpenScreen(remfrag5.class));
        findViewById(R.id.remote6).setOnClickListener(new OpenScreen(remfrag6.class));
        findViewById(R.id.remote7).setOnClickListener(new OpenScreen(remfrag7.class));
    }
}
