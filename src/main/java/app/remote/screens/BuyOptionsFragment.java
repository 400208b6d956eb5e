package app.remote.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.remote.www.thomsontvremote.OpenScreen;
import in.remote.www.thomsontvremote.R;
import in.remote.www.thomsontvremote.buyftabox;
import in.remote.www.thomsontvremote.buyremote;
import in.remote.www.thomsontvremote.buyshop;

/**
 * The sheet that a remote shows, in place of sending, on a device with no IR emitter: the buy
 * options of the menu's buy dialog, each opening its buy screen.
 */
public class BuyOptionsFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sheet = inflater.inflate(R.layout.buy_options, container, false);
        sheet.findViewById(R.id.wifi_remote).setOnClickListener(new OpenScreen(buyremote.class));
        sheet.findViewById(R.id.ir_remote).setOnClickListener(new OpenScreen(buyftabox.class));
        sheet.findViewById(R.id.shop_files).setOnClickListener(new OpenScreen(buyshop.class));
        return sheet;
    }
}
