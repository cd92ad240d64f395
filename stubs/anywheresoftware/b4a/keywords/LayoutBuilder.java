// Stand-in for Basic4Android's LayoutBuilder: loads a layout from the assets and runs its designer script.
// A layout is a plain text file, src/main/assets/<name in lower case>, one view a line:
//   <type> <name> <left> <top> <width> <height> <visible> [text]      (sizes in dip)
// where type is Label, Button, Panel, ListView or the class of a custom view, and a line
//   variant <name>
// names the variant script (LS_<name>) that runs after the general one.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** B4A's AutoScaleAll: scale = 1 + rate * ((100%x + 100%y) / (320dip + 480dip) - 1). */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        android.util.DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (800 * dm.density) - 1);
        // Only each view's position and size are scaled here; B4A's AutoScaleAll also scales the
        // text size of views that show text.
        for (ViewWrapperAndAnchor v : views.values()) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) v.vw.getObject().getLayoutParams();
            v.vw.SetLayout((int) (lp.left * scale), (int) (lp.top * scale), (int) (lp.width * scale), (int) (lp.height * scale));
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String file = name.toLowerCase(BA.cul);
        Context context = ba.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        LinkedHashMap<String, String[]> lines = new LinkedHashMap<String, String[]>();
        String variant = null;
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(file), "UTF-8"));
        for (String line; (line = reader.readLine()) != null; ) {
            String[] f = line.trim().split("\\s+", 8);
            if (f[0].equals("variant"))
                variant = f[1];
            if (f.length < 7)
                continue;
            View view = f[0].equals("Label") ? new TextView(context) : f[0].equals("Button") ? new Button(context)
                    : f[0].equals("ListView") ? new ListView(context) : new BALayout(context);
            if (view instanceof TextView && f.length > 7)
                ((TextView) view).setText(f[7]);
            view.setVisibility(Boolean.parseBoolean(f[6]) ? View.VISIBLE : View.INVISIBLE);
            parent.addView(view, new BALayout.LayoutParams((int) (Integer.parseInt(f[2]) * density), (int) (Integer.parseInt(f[3]) * density),
                    (int) (Integer.parseInt(f[4]) * density), (int) (Integer.parseInt(f[5]) * density)));
            views.put(f[1].toLowerCase(BA.cul), new ViewWrapperAndAnchor(view));
            lines.put(f[1].toLowerCase(BA.cul), f);
        }
        reader.close();
        ViewGroup.LayoutParams size = parent.getLayoutParams();
        Class<?> script = Class.forName(ba.className.substring(0, ba.className.lastIndexOf('.')) + ".designerscripts.LS_" + file);
        for (String sub : variant == null ? new String[] {"general"} : new String[] {"general", variant.replaceAll("[^0-9A-Za-z]", "_")}) {
            Method m = script.getMethod("LS_" + sub, BA.class, View.class, LayoutValues.class, java.util.Map.class, java.util.Map.class, int.class, int.class, float.class);
            m.invoke(null, ba, parent, new LayoutValues(density, size.width, size.height), new HashMap<String, Object>(), views, size.width, size.height, density);
        }
        for (java.util.Map.Entry<String, String[]> e : lines.entrySet()) {
            String[] f = e.getValue();
            View view = views.get(e.getKey()).vw.getObject();
            if (!f[0].contains("."))
                wireEvents(ba, view, f[1]);
            setField(ba.eventsTarget, e.getKey(), f[0].contains(".") ? createCustomView(ba, f, view) : view);
        }
    }

    private static Object createCustomView(BA ba, String[] f, View base) throws Exception {
        Object cv = Class.forName(f[0]).getDeclaredConstructor().newInstance();
        cv.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, ba.eventsTarget, f[1]);
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(new TextView(base.getContext()));
        Map props = new Map();
        props.Initialize();
        if (cv instanceof Common.DesignerCustomView)
            ((Common.DesignerCustomView) cv).DesignerCreateView((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) base), lbl, props);
        else
            cv.getClass().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(cv, base, lbl, props);
        return cv;
    }

    /**
     * Only a Button's _click and a panel's _touch are raised here; in B4A, views loaded from a
     * layout raise their other events too, such as a Label's _click or a view's _longclick.
     */
    private static void wireEvents(BA ba, View view, String name) {
        if (view instanceof Button)
            view.setOnClickListener(v -> ba.raiseEvent2(v, false, name + "_click", false));
        else if (view instanceof BALayout && ba.subExists(name + "_touch"))
            view.setOnTouchListener((v, e) -> {
                ba.raiseEvent2(v, false, name + "_touch", false, e.getAction(), e.getX(), e.getY());
                return true;
            });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setField(Object target, String name, Object value) throws Exception {
        Field field;
        try {
            field = target.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (value instanceof View) {
            if (!ViewWrapper.class.isAssignableFrom(field.getType()) || !viewType(field.getType()).isInstance(value))
                return;
            AbsObjectWrapper wrapper = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
            wrapper.setObject(value);
            value = wrapper;
        }
        if (field.getType().isInstance(value))
            field.set(target, value);
    }

    private static Class<?> viewType(Class<?> wrapper) {
        for (Type t = wrapper.getGenericSuperclass(); ; t = ((Class<?>) t).getGenericSuperclass()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ViewWrapper.class)
                return (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
        }
    }

    public static class ViewWrapperAndAnchor {
        public final B4XViewWrapper vw = new B4XViewWrapper();

        ViewWrapperAndAnchor(View view) {
            vw.setObject(view);
        }
    }
}
