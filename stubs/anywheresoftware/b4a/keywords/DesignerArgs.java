// Stand-in for Basic4Android's DesignerArgs: a designer script's call of a sub in a registered class.
package anywheresoftware.b4a.keywords;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.Map;

public class DesignerArgs {
    private final View parent;
    private final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views;

    private DesignerArgs(View parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views) {
        this.parent = parent;
        this.views = views;
    }

    /**
     * Here args and the other values are dropped; B4A's DesignerArgs passes args on as its
     * Arguments.
     */
    public static void callsub(BA ba, View v, LayoutValues lv, Map props, String className, String sub, int width, int height,
                               Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, Object[] args) {
        Object target = B4XViewWrapper.XUI.designerClasses.get(className.toLowerCase(BA.cul));
        ((B4AClass) target).getBA().raiseEvent2(null, true, sub, true, new DesignerArgs(v, views));
    }

    public B4XViewWrapper getParent() {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent);
    }

    public Map<String, LayoutBuilder.ViewWrapperAndAnchor> getViews() {
        return views;
    }
}
