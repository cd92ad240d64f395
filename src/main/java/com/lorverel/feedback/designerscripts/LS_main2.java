/*
 * Sizes and places views from screen fractions. LS_general only scales all views at rate 0.3.
 * LS_320x480_1 sets every position and size directly from Width and Height. Its steps must keep
 * their order, because later lines read values that earlier lines set. Each int cast drops the
 * fraction, so the sizes below are whole pixels.
 */
package com.lorverel.feedback.designerscripts;

public class LS_main2 {
public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 // margin is 2% of Width; at 320 wide it is 6.4, which is kept as a double until each cast.
 double margin  = 0.02*Width;
views.get("nqrcrv").vw.setLeft((int) ((double) (Width)*0.02));
views.get("nqrcrv").vw.setTop((int) ((double) (Height)*0.01));
views.get("nqrcrv").vw.setWidth((int) ((double) (Width)*0.96));
// The height copies the width just set, so nqrcrv is square: at 320 wide, (int)(320 * 0.96) = 307
// for both.
views.get("nqrcrv").vw.setHeight(views.get("nqrcrv").vw.getWidth());
views.get("button2").vw.setLeft((int) ((double) ((views.get("nqrcrv").vw.getLeft()))));
// The top adds 5% of Height to nqrcrv's height alone, not to its top: at 480 high, 307 + 24 = 331.
views.get("button2").vw.setTop((int) ((double) ((views.get("nqrcrv").vw.getHeight()))+0.05*Height));
// Dividing by 1 leaves 92% of Width, (int)294.4 = 294 at 320 wide.
views.get("button2").vw.setWidth((int) (((double) (Width)*0.92/(double)1)));
views.get("button2").vw.setHeight((int) (0.15*Height));
// button1 starts after button2's right edge plus margin: (int)(6 + 294 + 6.4) = 306 at 320 x 480.
views.get("button1").vw.setLeft((int) (((double) ((views.get("button2").vw.getLeft()))+views.get("button2").vw.getWidth())+margin));
// Below nqrcrv by 2% of Height: (int)(4 + 307 + 9.6) = 320 at 320 x 480.
views.get("button1").vw.setTop((int) (((double) ((views.get("nqrcrv").vw.getTop()))+views.get("nqrcrv").vw.getHeight())+0.02*Height));
// One third of 92% of Width: (int)98.13 = 98 at 320 wide.
views.get("button1").vw.setWidth((int) (((double) (Width)*0.92/(double)3)));
views.get("button1").vw.setHeight((int) (0.15*Height));
// It chains off button1, so at 320 x 480 the left is (int)(306 + 98 + 6.4) = 410.
views.get("button3").vw.setLeft((int) (((double) ((views.get("button1").vw.getLeft()))+views.get("button1").vw.getWidth())+margin));
views.get("button3").vw.setTop((int) (((double) ((views.get("nqrcrv").vw.getTop()))+views.get("nqrcrv").vw.getHeight())+0.02*Height));
views.get("button3").vw.setWidth((int) (((double) (Width)*0.92/(double)3)));
views.get("button3").vw.setHeight((int) (0.15*Height));
views.get("label1").vw.setLeft((int) ((double) ((views.get("nqrcrv").vw.getLeft()))));
// label1 sits under button2 with a 1% gap: (int)(331 + 72 + 4.8) = 407 at 480 high.
views.get("label1").vw.setTop((int) (((double) ((views.get("button2").vw.getTop()))+views.get("button2").vw.getHeight())+0.01*Height));
views.get("label1").vw.setWidth(views.get("nqrcrv").vw.getWidth());
views.get("label1").vw.setHeight((int) (0.12*Height));
}

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);

anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
