// Stand-in for Basic4Android's B4XCanvas: draws on a bitmap that its view shows.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class B4XCanvas {
    private View view;
    private Bitmap bitmap;
    private Canvas canvas;

    public void Initialize(B4XViewWrapper target) {
        view = target.getObject();
        Resize(target.getWidth(), target.getHeight());
    }

    public void Resize(float width, float height) {
        bitmap = Bitmap.createBitmap(Math.max(1, (int) width), Math.max(1, (int) height), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    public B4XRect getTargetRect() {
        B4XRect rect = new B4XRect();
        rect.rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return rect;
    }

    private static Paint paint(int color, boolean filled, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
        canvas.drawCircle(x, y, radius, paint(color, filled, strokeWidth));
    }

    public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
        canvas.drawRect(rect.rect, paint(color, filled, strokeWidth));
    }

    public void ClearRect(B4XRect rect) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(rect.rect, paint);
    }

    public void Invalidate() {
        view.invalidate();
    }

    public static class B4XRect {
        public final RectF rect = new RectF();
    }
}
