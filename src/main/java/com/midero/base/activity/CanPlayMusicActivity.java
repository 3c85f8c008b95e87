/*
 * Activity base that adds network audio playback with one ExoPlayer at a time. On creation it
 * requests a speech token. playVoice builds a text-to-speech URL from the stored token and hands
 * it to playWithURL, which replaces any current player, starts playback and swaps the icon of an
 * optional play button. When a track ends, it posts a PlayFinishedEvent, calls the onPlayFinished
 * hook and restores the button. onDestroy cancels the timer in mCountDownTimerUtils and releases
 * the player before the base cleanup.
 */
package com.midero.base.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageButton;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.midero.base.event.PlayFinishedEvent;
import com.midero.base.utils.CountDownTimerUtils;

import org.greenrobot.eventbus.EventBus;

public class CanPlayMusicActivity extends BaseActivity{
    /**
     * Cancelled and cleared in onDestroy; nothing in this class creates it.
     */
    protected   CountDownTimerUtils mCountDownTimerUtils = null;

    /**
     * The timer and player are released before super.onDestroy, so the base class's sound-player
     * cleanup and unregistering run last.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {//倒计时取消
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        stopAndReleasePlayer();
        super.onDestroy();
    }

    /**
     * The current player; null before the first playWithURL and after stopAndReleasePlayer.
     */
    ExoPlayer player = null;
    /**
     * Setting the field to null after release lets callers test player != null to see whether a
     * player is live.
     */
    protected void stopAndReleasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
    /**
     * The token request starts at creation so that playVoice usually finds a token stored; the
     * reply arrives asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaiDuTTSTOKEn();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * With no stored token it requests one, shows a toast and drops this text, so the caller must
     * call again once the token has arrived. The token and the text are URL-encoded; the other
     * query values are fixed.
     */
    protected void playVoice(String text){
        String token= SPUtils.getInstance("token").getString("token","");
        if(TextUtils.isEmpty(token)){
            getBaiDuTTSTOKEn();
            ToastUtils.showShort("百度token获取失败");
            return;
        }
        String updateURL="https://tsn.baidu.com/text2audio?lan=zh&ctp=1&cuid=abcdxxx&tok="+Uri.encode(token)+"&vol=10&per=0&spd=3&pit=5&aue" +
                "=3&tex="+Uri.encode(text);
        playWithURL(updateURL);
    }

    /**
     * Releasing the previous player first keeps only one alive, so a new call cuts off the current
     * audio. The second DefaultDataSourceFactory argument is the user agent string. playWhenReady
     * is set before prepare so audio starts as soon as enough is buffered.
     */
    public void playWithURL(String url){//播放网络音频
        stopAndReleasePlayer();
        player= ExoPlayerFactory.newSimpleInstance(this,new DefaultTrackSelector());
        DefaultDataSourceFactory dataSourceFactory=new DefaultDataSourceFactory(this,"audio/mpeg");
        ConcatenatingMediaSource concatenatingMediaSource=new ConcatenatingMediaSource();
        ExtractorMediaSource extractorMediaSource1=new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        concatenatingMediaSource.addMediaSource(extractorMediaSource1);
        player.setPlayWhenReady(true);
        player.prepare(concatenatingMediaSource);
        // Activity.getDrawable(int) needs API 21, hence the version gate; on older devices the
        // button keeps its icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ImageButton play_source = (ImageButton) findViewById(R.id.iv_play_source);
            if (play_source != null) {//button背景
                play_source.setBackground(getDrawable(R.drawable.video_shape_round_dark_yellow));
                play_source.setImageDrawable(getDrawable(R.mipmap.ic_word_audio_stop));
            }
        }
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            // Only the ended state is acted on: the event is posted first, then the hook runs, and
            // the button is restored last.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
              if(playbackState==Player.STATE_ENDED){
                  EventBus.getDefault().post(new PlayFinishedEvent(true));
                  onPlayFinished();//播放完成
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                      //改变button背景
                      ImageButton ibs = (ImageButton) findViewById(R.id.iv_play_source);
                      if (ibs != null) {
                          ibs.setBackground(getDrawable(R.drawable.video_shape_round_blue));
                          ibs.setImageDrawable(getDrawable(R.mipmap.ic_word_record_audio_play));
                      }
                  }
              }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
        });
    }

    /**
     * Called once playback reaches the end, after the PlayFinishedEvent has been posted; does
     * nothing by default.
     */
    protected void onPlayFinished(){

    }

    /**
     * stop(true) also resets the player and drops its media, but does not release it; player stays
     * non-null, so stopAndReleasePlayer is still needed to free it.
     */
    public void release(){
        if(player!=null){
            player.stop(true);
        }
    }
    public void stop(){
        if(player!=null){
            player.stop(true);
        }
    }
    /**
     * Uses stop, not pause, so the media must be prepared again before it can play; player must
     * not be null.
     */
    public void pauseMusic() {
        player.stop();
    }
    /**
     * Counts as playing only when playback is wanted and the player is ready; buffering, idle and
     * ended all return false.
     */
    public boolean isPlaying(){
        if(player!=null){
            return  player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
        }else {
            return false;
        }
    }
}
