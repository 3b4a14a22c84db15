/*
 * A layout that draws its children clipped to a rounded rectangle the size of the view, rebuilding
 * the clip path on every draw pass before the default child drawing runs.
 */
package com.selrono.quatro.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.selrono.quatro.utils.Q_ScreenUtil;

public class Q_RoundViewGroup extends RelativeLayout {

    /**
     * Kept so dispatchDraw can convert the 16dp corner radius to pixels; each constructor stores
     * it.
     */
    private Context context;

    public Q_RoundViewGroup(Context context) {
        super(context);
        this.context = context;
    }

    public Q_RoundViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public Q_RoundViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    // Clips the children to a rectangle with 16dp rounded corners.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        // Uses the measured size in the view's own coordinates, starting at the origin.
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        path.addRoundRect(rectF, Q_ScreenUtil.dip2px(context, 16.0F), Q_ScreenUtil.dip2px(context, 16.0F), Path.Direction.CW);
        // Must precede super.dispatchDraw or children would draw unclipped; the view's own
        // background is drawn earlier and stays unclipped.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.dispatchDraw(canvas);
    }
}
