package com.midero.tools.kouyu.mediaplayutil;

/**
 * Callbacks a player sends its listener about state, progress, loading, seeking and completion.
 */
public interface PlaybackInfoListener {

    /**
     * 状态变化时
     * @param state 状态值
     */
    void onStateChanged(int state);
    /**
     * 进度条变化时
     * @param position 进度值
     */
    void onPositionChanged(int position);
    /**
     * 媒体文件加载完成时
     * @param duration 媒体文件长度
     */
    void onDurationChanged(int duration);
    /**
     * 跳转结束时
     */
    void onSeekComplete();
    /**
     * 播放结束时
     */
    void onPlaybackCompleted();

}
