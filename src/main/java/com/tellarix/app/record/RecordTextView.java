/*
 * ACTION_DOWN starts a MediaRecorder writing to a new time-named file in the cache's "record"
 * folder. Moves only update the hint. ACTION_UP or ACTION_CANCEL stops recording, works out whole
 * seconds, and either deletes the file or passes it to the listener. isRecording links the start
 * and stop halves, so a stop after a failed start does nothing.
 */
package com.tellarix.app.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;

/**
 * "Hold to talk" button: records while pressed and hands the file and its length in seconds to
 * the listener on release. A release after moving up out of the button cancels.
 */
public class RecordTextView extends AppCompatTextView {

    /**
     * In pixels above the button's top edge; touch y is relative to the view, so y < -50 means the
     * finger is more than 50px above it.
     */
    private static final int CANCEL_DISTANCE = 50;

    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private boolean isRecording;
    private OnFinishRecordListener mListener;

    public RecordTextView(Context context) {
        this(context, null);
    }

    public RecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setOnFinishRecordListener(OnFinishRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                setText("松开 结束");
                // Returning true on DOWN is what makes the view receive the following MOVE and UP
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only changes the hint; the cancel decision is made again on UP.
                setText(event.getY() < -CANCEL_DISTANCE ? "松开手指，取消发送" : "松开 结束");
                return true;
            case MotionEvent.ACTION_UP:
                stopRecord(event.getY() < -CANCEL_DISTANCE);
                setText("按住 说话");
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always discards the recording.
                stopRecord(true);
                setText("按住 说话");
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        File dir = new File(getContext().getCacheDir(), "record");
        dir.mkdirs();
        mFilePath = new File(dir, System.currentTimeMillis() + ".mp3").getAbsolutePath();
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
            // The start time and flag are set only after start succeeds.
            mStartTime = System.currentTimeMillis();
            isRecording = true;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure isRecording stays false, so the coming UP does nothing.
            releaseRecorder();
        }
    }

    private void stopRecord(boolean cancel) {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        // Integer division truncates, e.g. 1999 ms gives 1 s and 999 ms gives 0 s.
        int time = (int) ((System.currentTimeMillis() - mStartTime) / 1000);
        try {
            // stop can throw when almost nothing was recorded; the exception is caught so the
            // recorder is still released.
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseRecorder();
        // Under one second counts as too short and is deleted just like a cancel; the listener is
        // not called.
        if (cancel || time < 1) {
            new File(mFilePath).delete();
            return;
        }
        if (mListener != null) {
            mListener.onFinish(time, mFilePath);
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    public interface OnFinishRecordListener {
        void onFinish(int time, String filePath);
    }
}
