package in.remote.www.thomsontvremote;

import android.content.Intent;
import android.view.View;

/**
 * Opens one screen of this app when its view is tapped.
 */
public class OpenScreen implements View.OnClickListener {
    public final Class<?> screen;

    public OpenScreen(Class<?> screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), screen));
    }
}
