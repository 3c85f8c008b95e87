/*
 * Wraps one full-width SeekBar and forwards its events to JS as device events named
 * onProgressChanged, onStartTrackingTouch and onStopTrackingTouch, each with a map holding
 * progress. getSeekBar hands the bar to other code so it can set max and progress; progress
 * changes made from code are filtered out and not sent.
 */
package cn.valnevel.saas.view;

import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;

/**
 * The seek bar of the video player; the user's moves reach JS as onProgressChanged,
 * onStartTrackingTouch and onStopTrackingTouch with the progress.
 */
public class ReactVideoSeekView extends FrameLayout {
    private final SeekBar seekBar;

    public ReactVideoSeekView(final ThemedReactContext context) {
        super(context);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only the user's drags go out; setProgress from code reports fromUser false and
                // stays silent, so playback position updates are not echoed back to JS.
                if (fromUser) {
                    send(context, "onProgressChanged", progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // Sends the position at the moment the finger lands, before any drag moves it.
                send(context, "onStartTrackingTouch", bar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Sends the final position at release.
                send(context, "onStopTrackingTouch", bar.getProgress());
            }
        });
    }

    private void send(ThemedReactContext context, String event, int progress) {
        WritableMap map = Arguments.createMap();
        map.putInt("progress", progress);
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, map);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }
}
