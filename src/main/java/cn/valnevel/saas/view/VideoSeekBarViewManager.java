/*
 * Exposes ReactVideoSeekView to React Native as "RTCVideoSeekBar". The progress and max props are
 * forwarded to its inner seek bar, and three seek-bar events are exported as direct events.
 */
package cn.valnevel.saas.view;

import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Arrays;
import java.util.Map;

import javax.annotation.Nullable;

public class VideoSeekBarViewManager extends SimpleViewManager<ReactVideoSeekView> {
    private static final String REACT_CLASS = "RTCVideoSeekBar";

    @Override
    protected ReactVideoSeekView createViewInstance(ThemedReactContext reactContext) {

        ReactVideoSeekView reactVideoSeekBar = new ReactVideoSeekView(reactContext);
        return reactVideoSeekBar;
    }


    @ReactProp(name = "progress")
    public void setProgress(ReactVideoSeekView view, int progress) {
        // An Android SeekBar clamps progress to its current range, so a progress above the current
        // max is stored as max.
        view.getSeekBar().setProgress(progress);
    }

    @ReactProp(name = "max")
    public void setMax(ReactVideoSeekView view, int max) {
        view.getSeekBar().setMax(max);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Each event maps to a registrationName equal to its own name, so the JavaScript handler
        // props are called onProgressChanged, onStartTrackingTouch and onStopTrackingTouch.
        MapBuilder.Builder<String, Object> builder = MapBuilder.builder();
        for (String event : Arrays.asList(
                "onProgressChanged", "onStartTrackingTouch", "onStopTrackingTouch")) {
            builder.put(event, MapBuilder.of("registrationName", event));
        }
        return builder.build();
    }


    @Override
    public String getName() {
        // This name is the component name that JavaScript requires, spelled with the letters RTC.
        return REACT_CLASS;
    }
}
