/*
 * ShadowMediaPlayer is told each address is 5000 ms of media, so preparation works with no
 * network. The first test drives KSYPlayer directly through its IMediaPlayer listener. The second
 * goes through the React view manager and checks that play and pause requests made before
 * preparation, or across a source switch, end in the right state.
 */
package cn.valnevel.saas.mediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class KSYPlayerTest {

    @Test
    public void thePlayerReportsItsStateThroughIMediaPlayer() {
        String video = "https://cdn.example/class/1.mp4";
        // MediaInfo(5000, 0) registers a duration of 5000 ms and a preparation delay of 0 ms for
        // this address.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Collects the names of the callbacks as they arrive, so later steps can check what has
        // happened.
        List<String> heard = new ArrayList<>();
        KSYPlayer player = new KSYPlayer(RuntimeEnvironment.getApplication());
        player.setMediaPlayerListener(new IMediaPlayer.MediaPlayerListener() {
            public void onPrepared(IMediaPlayer p) {
                heard.add("prepared");
            }

            public void onBufferingUpdate(IMediaPlayer p, int percent) {
            }

            public void onCompletion(IMediaPlayer p) {
                heard.add("completed");
            }

            public void onVideoSizeChanged(IMediaPlayer p, int width, int height) {
            }

            public boolean onError(IMediaPlayer p, int what, int extra) {
                heard.add("error");
                return true;
            }

            public boolean onInfo(IMediaPlayer p, int what, int extra) {
                return false;
            }
        });
        player.setDataSource(video);
        player.prepareAsync();
        Idle.until(() -> heard.contains("prepared"));
        // The duration comes from the registered media info, so 5000 shows that the wrapper passes
        // it through.
        assertEquals(5000, player.getDuration());
        player.start();
        assertTrue(player.isPlaying());
        player.seekTo(4000);
        Idle.until(() -> player.getCurrentPosition() >= 4000);
    }

    @Test
    public void theVideoViewPlaysOncePreparedUnlessPausedAndKeepsThatOverASourceSwitch() {
        for (String video : new String[]{"https://cdn.example/class/1.mp4", "https://cdn.example/class/2.mp4"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        ReactKSYVideoViewManager manager = new ReactKSYVideoViewManager();
        android.view.TextureView view = (android.view.TextureView) manager.createView(new com.facebook.react.uimanager.ThemedReactContext(
                cn.valnevel.saas.MainApplication.getApp().getReactContext(), RuntimeEnvironment.getApplication()));
        // The view manager keeps its Video holder in the view's tag, which is how the test reaches
        // the player.
        KSYPlayer player = ((ReactKSYVideoViewManager.Video) view.getTag()).player;
        // JS sends src and paused=false in one batch, before the player is ready.
        manager.setSrc(view, "https://cdn.example/class/1.mp4");
        manager.setPaused(view, false);
        // paused=false arrived before preparation, so playback starting here shows the request was
        // kept until the player was ready.
        Idle.until(player::isPlaying);
        manager.setPaused(view, true);
        // On a prepared player, pausing takes effect at once.
        assertTrue(!player.isPlaying());
        // Unpause first, then switch source: the second video must start by itself, showing that
        // the not-paused state carries over to the new source.
        manager.setPaused(view, false);
        manager.setSrc(view, "https://cdn.example/class/2.mp4");
        Idle.until(player::isPlaying);
    }
}
