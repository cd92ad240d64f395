// Stand-in for B4X's SimpleMediaManager class (compiled into the app as its simplemediamanager module):
// SetMedia downloads an image and shows it in the target panel, sized by DefaultResizeMode ("FILL" stretches it).
package com.lorverel.feedback;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.IdentityHashMap;

public class simplemediamanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public Common __c = null;
public String _defaultresizemode = "";
public IdentityHashMap<View, httpjob> _requests = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.simplemediamanager");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub, "JOBDONE"))
		return _jobdone((httpjob) args[0]);
	return BA.SubDelegator.SubNotFound;
}

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_defaultresizemode = "FIT";
_requests = new IdentityHashMap<View, httpjob>();
return "";
}
/**
 * Every call downloads the image again, with no cache, unlike SimpleMediaManager, which caches
 * media it has already fetched.
 */
public String  _setmedia(B4XViewWrapper _target, String _url) throws Exception{
httpjob _j = new httpjob();
_j._initialize(ba, _url, this);
_requests.put(_target.getObject(), _j);
_j._download(_url);
return "";
}
public String  _jobdone(httpjob _j) throws Exception{
for (View _v : _requests.keySet()) {
if (_requests.get(_v) != _j) continue;
_requests.remove(_v);
if (_j._success) {
B4XViewWrapper _target = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v);
ImageView _iv = new ImageView(ba.context);
// Only "FILL" is recognized here, and any other mode falls back to fitting the image centered,
// unlike SimpleMediaManager, which handles each resize mode such as FILL_WIDTH or NONE on its own
// terms.
_iv.setScaleType(_defaultresizemode.equals("FILL") ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
_iv.setImageBitmap(_j._getbitmap());
_target.RemoveAllViews();
_target.AddView(_iv, 0, 0, _target.getWidth(), _target.getHeight());
}
break;
}
_j._release();
return "";
}
}
