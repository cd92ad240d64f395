// Stand-in for B4X's DDD class (DesignerUtils, compiled into the app as its ddd module): a designer script's
// CollectViewsData keeps the views of each loaded layout by name, and GetViewByName finds them again.
package com.lorverel.feedback;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DesignerArgs;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.IdentityHashMap;

public class ddd extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public IdentityHashMap<View, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor>> _viewsbyparent = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.ddd");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	// Only CollectViewsData is handled, so designer scripts that call other DDD methods find no
	// sub here, unlike DDD, which also offers methods for laying out and styling views from the
	// designer script.
	if (BA.fastSubCompare(sub, "COLLECTVIEWSDATA"))
		return _collectviewsdata((DesignerArgs) args[0]);
	return BA.SubDelegator.SubNotFound;
}

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_viewsbyparent = new IdentityHashMap<View, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor>>();
return "";
}
public String  _collectviewsdata(DesignerArgs _designerargs) throws Exception{
_viewsbyparent.put(_designerargs.getParent().getObject(), _designerargs.getViews());
return "";
}
public B4XViewWrapper  _getviewbyname(B4XViewWrapper _parent, String _name) throws Exception{
java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views = _viewsbyparent.get(_parent.getObject());
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _views.get(_name.toLowerCase(BA.cul)).vw.getObject());
}
}
