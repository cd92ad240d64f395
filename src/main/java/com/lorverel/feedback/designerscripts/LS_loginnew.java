/*
 * Lays out the login screen in two steps. First it scales every view at rate 0.3. Then it moves
 * views relative to sizes and positions that scaling has just set. The order matters, because the
 * later lines read scaled values.
 */
package com.lorverel.feedback.designerscripts;

public class LS_loginnew {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View v, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);

anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// place the icons just left of their labels
views.get("facebook_img").vw.setLeft((int) ((double) ((views.get("facebook_text").vw.getLeft()))-(25d*Scale)));
views.get("google_img").vw.setLeft((int) ((double) ((views.get("google_text").vw.getLeft()))-(25d*Scale)));
// This uses google_panel's own width, not facebook_panel's: with facebook_panel at left 20,
// google_panel 150 wide and Scale 2, the left is 20 + 150 + 20 = 190.
views.get("google_panel").vw.setLeft((int) ((double) ((views.get("facebook_panel").vw.getLeft()))+views.get("google_panel").vw.getWidth()+(10d*Scale)));
// center the icons and the check label vertically within their panels
views.get("user_img").vw.setTop((int) (((double) ((views.get("user_panel").vw.getHeight()))/(double)2)-((double) ((views.get("user_img").vw.getHeight()))/(double)2)));
views.get("pass_img").vw.setTop((int) (((double) ((views.get("pass_panel").vw.getHeight()))/(double)2)-((double) ((views.get("pass_img").vw.getHeight()))/(double)2)));
// check_label is centered against user_panel's height, not a panel of its own.
views.get("check_label").vw.setTop((int) (((double) ((views.get("user_panel").vw.getHeight()))/(double)2)-((double) ((views.get("check_label").vw.getHeight()))/(double)2)));
}
}
