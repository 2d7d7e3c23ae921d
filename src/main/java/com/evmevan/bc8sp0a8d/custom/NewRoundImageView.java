/*
 * Cuts the four corners of an ImageView to elliptical arcs. draw renders the normal image into an
 * off-screen ARGB bitmap the size of the view. Each corner helper then fills the area between its
 * corner and a quarter ellipse with a DST_OUT paint, making those pixels transparent. The finished
 * bitmap is copied onto the real canvas.
 */
package com.evmevan.bc8sp0a8d.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.core.R;

@SuppressLint("AppCompatCustomView")
public class NewRoundImageView extends ImageView {


    private Context context;

    private Paint cornerPaint;//重新绘制圆角

    private int cornerWidth = 0;//rx
    private int cornerHeight = 0;//ry
    private Paint bitmapPaint;

    public NewRoundImageView(Context context) {
        super(context);
        init(context, null);
    }

    public NewRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);


    }

    public NewRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);


    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewRoundImageView);
            // Both radii are already in pixels.
            cornerWidth = typedArray.getDimensionPixelSize(R.styleable.NewRoundImageView_corner_width, cornerWidth);
            cornerHeight = typedArray.getDimensionPixelSize(R.styleable.NewRoundImageView_corner_height, cornerHeight);
            typedArray.recycle();
        } else {
            // Without attributes the radii are scaled by density, but they start at 0 and stay 0,
            // so a view built in code keeps square corners.
            float density = context.getResources().getDisplayMetrics().density;
            cornerWidth = (int) (cornerWidth * density);
            cornerHeight = (int) (cornerHeight * density);
        }

        cornerPaint = new Paint();
        // With DST_OUT only the source alpha counts, so opaque white fully clears the destination
        // under each path.
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bitmapPaint = new Paint();
        bitmapPaint.setXfermode(null);

    }

    @Override
    public void draw(Canvas canvas) {


        Bitmap bitmap = null;
        try {
            // A new bitmap is allocated on every draw and recycled at the end. If allocation runs
            // out of memory, nothing is drawn for that frame.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
            return;
        }
        Canvas canvas2 = new Canvas(bitmap);
        try {
            // The image must be drawn before the corners are cut; drawing it afterwards would
            // paint over the cleared pixels. A failure here is printed, and the corners are still
            // cut from whatever was drawn.
            super.draw(canvas2);
        } catch (Exception e) {
            System.out.println("NewRoundImageView  -> onDraw() Canvas: trying to use a recycled bitmap");
        }
        drawTopLeftCorner(canvas2);
        drawBottomLeftCorner(canvas2);
        drawTopRightCorner(canvas2);
        drawBottomRightCorner(canvas2);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        bitmap.recycle();
    }

    private void drawTopLeftCorner(Canvas canvas) {

        Path path = new Path();
        path.moveTo(0, cornerHeight);
        path.lineTo(0, 0);
        path.lineTo(cornerWidth, 0);
        // With rx = ry = 10, the oval spans 0 to 20 each way. The arc runs counter-clockwise from
        // (10, 0) to (0, 10), and closing the path encloses the corner outside the curve.
        path.arcTo(new RectF(0, 0, cornerWidth * 2, cornerHeight * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerHeight);
        path.lineTo(0, getHeight());
        path.lineTo(cornerWidth, getHeight());
        path.arcTo(new RectF(0, getHeight() - cornerHeight * 2, cornerWidth * 2, getHeight()), 90, 90);//顺时针旋转
        path.close();
        canvas.drawPath(path, cornerPaint);

    }

    private void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerWidth, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerHeight);
        // The arc starts at the oval's right point (w, h - ry) and sweeps clockwise to its bottom
        // point (w - rx, h), joining the path's line ends.
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, getHeight() - cornerHeight * 2, getWidth(), getHeight()), 0, 90);//顺时针旋转
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerHeight);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerWidth, 0);
        path.arcTo(new RectF(getWidth() - cornerWidth * 2, 0, getWidth(), 0 + cornerHeight * 2), -90, 90);//顺时针旋转
        path.close();
        canvas.drawPath(path, cornerPaint);
    }


}
