/*
 * Scales all views at rate 0.3. It then centers btndraw across the width, using the width that
 * scaling produced.
 */
package com.lorverel.feedback.designerscripts;

public class LS_page2 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);

anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// center the button horizontally
views.get("btndraw").vw.setLeft((int) (0.5*Width-views.get("btndraw").vw.getWidth()/2));
}
}
