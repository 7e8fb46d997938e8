/*
 * Wraps another Drawable and forwards drawing, state, level, bounds, alpha, color filter and size
 * queries to it, so the wrapper can stand in wherever a Drawable is expected while the wrapped
 * instance does the work. Changes made on the wrapper through setState, setLevel and setBounds
 * reach the base class's onStateChange, onLevelChange and onBoundsChange callbacks, which pass the
 * same values on to the wrapped drawable and keep the two in step.
 */
package views;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableWrapper extends Drawable {
    /**
     * Final and set once in the constructor; every overridden method delegates to it.
     */
    private final Drawable wrapped;

    public DrawableWrapper(@NonNull Drawable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    public Drawable getWrapped() {
        return wrapped;
    }

    @Override
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        wrapped.setColorFilter(color, mode);
    }
    @Override
    public void draw(@NonNull Canvas canvas) {
        // The wrapped drawable draws into its own bounds, which onBoundsChange keeps equal to this
        // wrapper's bounds.
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(@IntRange(from = 0L, to = 255L) int i) {
        wrapped.setAlpha(i);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }


    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrapped.getPadding(padding);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return wrapped.setVisible(visible, restart);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Forwarded through setState so the wrapped drawable runs its own state handling; its
        // result tells the caller whether a redraw is needed.
        return wrapped.setState(state);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return wrapped.setLevel(level);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        wrapped.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    @Override
    public Drawable mutate() {
        // Returns the wrapped drawable's mutate result, not this wrapper, so a caller that keeps
        // the returned object holds the inner drawable.
        return wrapped.mutate();
    }

    @Override
    public void scheduleSelf(Runnable what, long when) {
        // Scheduling goes through the wrapped drawable's own callback rather than any callback set
        // on this wrapper.
        wrapped.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleSelf(Runnable what) {
        wrapped.unscheduleSelf(what);
    }

    @Override
    public void inflate(Resources r, XmlPullParser parser, AttributeSet attrs) throws XmlPullParserException, IOException {
        wrapped.inflate(r, parser, attrs);
    }

    @Override
    public ConstantState getConstantState() {
        // The wrapped drawable's constant state is returned, so a drawable built from it is a new
        // instance of the wrapped type, not a DrawableWrapper.
        return wrapped.getConstantState();
    }
}
