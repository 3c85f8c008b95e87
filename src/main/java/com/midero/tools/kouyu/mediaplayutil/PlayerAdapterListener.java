package com.midero.tools.kouyu.mediaplayutil;

/**
 * Operations a player adapter exposes to its caller: loading a path, playback control, seeking,
 * reset and release.
 */
public interface PlayerAdapterListener {

    /**
     * 重置
     */
    void reset();

    /**
     * 释放
     */
    void release();

    /**
     * 是否正在播放
     * @return true-正在播放中 false-未播放中
     */
    boolean isPlaying();

    /**
     * 开始播放
     */
    void play();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 加载媒体资源
     * @param path 资源路径
     */
    void loadMedia(String path);

    /**
     * 媒体准备完成
     */
    void medisaPreparedCompled();

    /**
     * 跳转指定位置
     * @param pos 指定位置
     */
    void seekTo(int pos);

}
