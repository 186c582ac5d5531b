// Stand-in for the audio visualizer library (com.gauravk.audiovisualizer): bars from an audio session's waveform.
package com.gauravk.audiovisualizer.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

public class BarVisualizer extends View {
    private static final int BARS = 40;
    private final Paint paint = new Paint();
    private Visualizer visualizer;
    private byte[] waveform;

    public BarVisualizer(Context context) {
        this(context, null);
    }

    public BarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs reach View but are never read: the color and the 40-bar count are fixed here,
        // while the library's view takes its color and density from XML attributes.
        paint.setColor(Color.parseColor("#FF6B6B"));
    }

    public void setAudioSessionId(int audioSessionId) {
        release();
        visualizer = new Visualizer(audioSessionId);
        visualizer.setCaptureSize(256);
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] data, int samplingRate) {
                waveform = data.clone();
                postInvalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] fft, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }

    public void release() {
        if (visualizer != null) visualizer.release();
        visualizer = null;
        waveform = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        byte[] data = waveform;
        if (data == null || data.length == 0) return;
        float barWidth = getWidth() / (float) BARS;
        for (int i = 0; i < BARS; i++) {
            // 8-bit unsigned samples around 128
            int sample = data[i * data.length / BARS] & 0xFF;
            float height = Math.abs(sample - 128) / 128f * getHeight();
            canvas.drawRect(i * barWidth + 1, getHeight() - height, (i + 1) * barWidth - 1, getHeight(), paint);
        }
    }
}
