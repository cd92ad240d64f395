// Stand-in for Basic4Android's ViewWrapper: a view placed by BALayout's left, top, width and height.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The views of this app are made by the layout loader, which wraps them; a custom view makes its own. */
    public void Initialize(BA ba, String eventName) {
    }

    private BALayout.LayoutParams lp() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public int getLeft() {
        return lp().left;
    }

    public void setLeft(int left) {
        lp().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return lp().top;
    }

    public void setTop(int top) {
        lp().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return lp().width;
    }

    public void setWidth(int width) {
        lp().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
