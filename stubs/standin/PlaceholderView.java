// Stand-in art shared by the ad SDK stand-ins in stubs/; not part of any SDK.
package standin;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that, once an ad fills it, draws a solid placeholder with one word on it; also what every
 * stand-in load needs: its outcome delivered on the main looper, and a full-screen placeholder.
 */
public class PlaceholderView extends View {
    public static final int ADMOB = 0xFF1A73E8;
    public static final int APPNEXT = 0xFFD35400;
    public static final int UNITY = 0xFF37474F;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String word;
    private int widthDp;
    private int heightDp;

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    /** Fills the view with the colour and the word; a size of 0 dp leaves it to the layout. */
    public void showPlaceholder(int color, String word, int widthDp, int heightDp) {
        this.word = word;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        setBackgroundColor(color);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(widthDp * density), widthMeasureSpec),
                resolveSize(Math.round(heightDp * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (word != null) {
            canvas.drawText(word, getWidth() / 2f, (getHeight() + paint.getTextSize()) / 2f, paint);
        }
    }

    /** Runs onFill or onFail on the main looper, after the loadAd that calls this has returned. */
    public static void deliver(boolean fill, Runnable onFill, Runnable onFail) {
        new Handler(Looper.getMainLooper()).post(fill ? onFill : onFail);
    }

    public static void showFullScreen(Context context, int color, String word) {
        PlaceholderView view = new PlaceholderView(context, null);
        view.showPlaceholder(color, word, 0, 0);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }
}
