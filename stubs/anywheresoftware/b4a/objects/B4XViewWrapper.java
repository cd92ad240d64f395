// Stand-in for Basic4Android's B4XView (B4XViewWrapper) and XUI: any view, seen the cross-platform way.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.HashMap;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, (ViewGroup) getObject());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ((ViewGroup) getObject()).addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public B4XViewWrapper GetView(int index) {
        B4XViewWrapper view = new B4XViewWrapper();
        view.setObject(((ViewGroup) getObject()).getChildAt(index));
        return view;
    }

    /**
     * The duration is ignored and the view jumps to its new place at once, while B4XView animates
     * the move over that many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public String getText() {
        return ((TextView) getObject()).getText().toString();
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void setTextColor(int color) {
        ((TextView) getObject()).setTextColor(color);
    }

    public void setFont(B4XFont font) {
        ((TextView) getObject()).setTypeface(font.typeface);
        ((TextView) getObject()).setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public static class B4XFont {
        public final Typeface typeface;
        public final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }
    }

    public static class XUI {
        public static final HashMap<String, Object> designerClasses = new HashMap<String, Object>();
        public final int DialogResponse_Positive = -1;
        public final int DialogResponse_Cancel = -3;

        /**
         * eventName is ignored, so this panel raises no events, unlike XUI's CreatePanel, which
         * raises the panel's events under that name.
         */
        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            B4XViewWrapper panel = new B4XViewWrapper();
            panel.setObject(new BALayout(ba.context));
            panel.getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, 0, 0));
            return panel;
        }

        /** B4A keeps its files in the app's internal folder; the data folder matters on B4J only. */
        public void SetDataFolder(String appName) {
        }

        public B4XFont CreateDefaultBoldFont(float size) {
            return new B4XFont(Typeface.DEFAULT_BOLD, size);
        }

        public static void RegisterDesignerClass(Object designerClass) {
            designerClasses.put(designerClass.getClass().getSimpleName().toLowerCase(BA.cul), designerClass);
        }
    }
}
