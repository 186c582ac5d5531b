// Stand-in for the amplitude view library (com.visualizer.amplitude): draws the amplitudes it is fed as bars.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AudioRecordView extends View {
    /** The amplitude drawn at full height. */
    private static final float MAX_AMPLITUDE = 22760f;
    private final Paint paint = new Paint();
    private final List<Integer> amplitudes = new ArrayList<>();
    private final float chunkWidth;
    private final float chunkSpace;
    private final float minHeight;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        chunkWidth = 2 * density;
        chunkSpace = density;
        minHeight = 2 * density;
        paint.setColor(Color.parseColor("#FF6B6B"));
    }

    public void setChunkColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Clears the bars drawn so far. */
    public void recreate() {
        amplitudes.clear();
        invalidate();
    }

    public void update(int amplitude) {
        amplitudes.add(amplitude);
        int fit = (int) (getWidth() / (chunkWidth + chunkSpace)) + 1;
        if (getWidth() > 0 && amplitudes.size() > fit) amplitudes.subList(0, amplitudes.size() - fit).clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() - chunkWidth;
        for (int i = amplitudes.size() - 1; i >= 0 && x + chunkWidth > 0; i--) {
            float height = Math.max(minHeight, Math.min(1f, amplitudes.get(i) / MAX_AMPLITUDE) * getHeight());
            float top = (getHeight() - height) / 2;
            canvas.drawRect(x, top, x + chunkWidth, top + height, paint);
            x -= chunkWidth + chunkSpace;
        }
    }
}
