// Stand-in for com.appyvet.materialrangebar.RangeBar (material-range-bar, not served): a bar of
// ticks from tickStart to tickEnd by tickInterval with a left and a right pin. Touch moves the
// pin nearest to the finger to the nearest tick; every change of the pins is reported to the
// OnRangeBarChangeListener with the pin indices and their tick values.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private float tickStart = 1;
    private float tickEnd = 5;
    private float tickInterval = 1;
    private int leftIndex;
    private int rightIndex;
    private boolean movingLeft;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pinRadius;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        pinRadius = 12 * context.getResources().getDisplayMetrics().density;
        // tickStart, tickEnd and tickInterval may be given as layout attributes (any namespace)
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("tickStart".equals(name)) tickStart = attrs.getAttributeFloatValue(i, tickStart);
            if ("tickEnd".equals(name)) tickEnd = attrs.getAttributeFloatValue(i, tickEnd);
            if ("tickInterval".equals(name)) tickInterval = attrs.getAttributeFloatValue(i, tickInterval);
        }
        rightIndex = getTickCount() - 1;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setRangePinsByIndices(int leftPinIndex, int rightPinIndex) {
        // No range check here: out-of-range indices are stored and reported as they are. The
        // library's setRangePinsByIndices throws IllegalArgumentException when a pin index lies
        // outside the ticks.
        leftIndex = leftPinIndex;
        rightIndex = rightPinIndex;
        invalidate();
        notifyListener();
    }

    private int getTickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    private String getPinValue(int index) {
        float value = tickStart + index * tickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, getPinValue(leftIndex), getPinValue(rightIndex));
        }
    }

    private float tickX(int index) {
        float barWidth = getWidth() - 2 * pinRadius;
        return pinRadius + (getTickCount() > 1 ? barWidth * index / (getTickCount() - 1) : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (4 * pinRadius), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(pinRadius / 3);
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(tickX(0), y, tickX(getTickCount() - 1), y, paint);
        paint.setColor(0xFFE91E63);
        canvas.drawLine(tickX(leftIndex), y, tickX(rightIndex), y, paint);
        canvas.drawCircle(tickX(leftIndex), y, pinRadius, paint);
        canvas.drawCircle(tickX(rightIndex), y, pinRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float barWidth = getWidth() - 2 * pinRadius;
        int index = barWidth > 0 ? Math.round((event.getX() - pinRadius) / barWidth * (getTickCount() - 1)) : 0;
        index = Math.max(0, Math.min(getTickCount() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                movingLeft = Math.abs(event.getX() - tickX(leftIndex)) < Math.abs(event.getX() - tickX(rightIndex))
                        || (leftIndex == rightIndex && event.getX() < tickX(leftIndex));
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the chosen pin jumps to the touched tick
            case MotionEvent.ACTION_MOVE:
                int left = movingLeft ? Math.min(index, rightIndex) : leftIndex;
                int right = movingLeft ? rightIndex : Math.max(index, leftIndex);
                if (left != leftIndex || right != rightIndex) {
                    setRangePinsByIndices(left, right);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
