/* Stand-in for the unserved video player library (com.shuyu.gsyvideoplayer, not on Maven Central). */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The one android.media.MediaPlayer of the app and the player view it reports to. Preparing a
 * new video releases the one before, and its view is told (onCompletion).
 */
public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private GSYBaseVideoPlayer mListener;
    private Surface mSurface;
    private int mVideoWidth;
    private int mVideoHeight;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** The media player of the current video, or null when none is prepared. */
    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    public void setListener(GSYBaseVideoPlayer listener) {
        mListener = listener;
    }

    /** Releases the current video and starts preparing url for the player. */
    public void prepare(GSYBaseVideoPlayer player, Context context, String url) {
        GSYBaseVideoPlayer old = mListener;
        releaseMediaPlayer();
        if (old != null && old != player) {
            old.onCompletion();
        }
        mListener = player;
        mVideoWidth = 0;
        mVideoHeight = 0;
        MediaPlayer mp = new MediaPlayer();
        mMediaPlayer = mp;
        mp.setOnPreparedListener(this);
        mp.setOnCompletionListener(this);
        mp.setOnSeekCompleteListener(this);
        mp.setOnErrorListener(this);
        mp.setOnInfoListener(this);
        mp.setOnVideoSizeChangedListener(this);
        try {
            mp.setDataSource(context, Uri.parse(url));
            if (mSurface != null) {
                mp.setSurface(mSurface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            Debuger.printfError("cannot prepare " + url + ": " + e);
            onError(mp, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /** The surface the picture is drawn on; null detaches it. */
    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                Debuger.printfError("cannot set the surface: " + e);
            }
        }
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /** Releases the video and tells its player. */
    public void releaseAll() {
        GSYBaseVideoPlayer old = mListener;
        mListener = null;
        releaseMediaPlayer();
        if (old != null) {
            old.onCompletion();
        }
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onAutoCompletion();
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onSeekComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mp == mMediaPlayer && mListener != null) {
            mListener.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mp == mMediaPlayer) {
            mVideoWidth = width;
            mVideoHeight = height;
            if (mListener != null) {
                mListener.onVideoSizeChanged();
            }
        }
    }
}
