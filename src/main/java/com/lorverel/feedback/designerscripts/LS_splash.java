package com.lorverel.feedback.designerscripts;

/**
 * Scales every view at rate 0.3, then centers imageview1 on the screen. The centering uses the
 * image size after scaling.
 */
public class LS_splash {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);

anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// center the image on screen
views.get("imageview1").vw.setLeft((int) (0.5*Width-views.get("imageview1").vw.getWidth()/2));
views.get("imageview1").vw.setTop((int) (0.5*Height-views.get("imageview1").vw.getHeight()/2));
}
}
