// Stand-in for B4X's B4XPages library (compiled into the app as its b4xpages module): a stack of pages shown one
// at a time in the main activity. A page gets B4XPage_Created(root) when first shown, then B4XPage_Appear each
// time it is shown; the back key asks the top page's B4XPage_CloseRequest, when it has one, before closing it.
package com.lorverel.feedback;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class b4xpages {
public static Common __c = null;
public static B4XViewWrapper _container = null;
public static HashMap<String, _b4xpageinfo> _pages = null;
public static ArrayList<_b4xpageinfo> _stack = null;

public static class _b4xpageinfo {
public String Id;
public Object Page;
public B4XViewWrapper Root;
public String Title;
}

public static String  _initialize(BA _ba) throws Exception{
_pages = new HashMap<String, _b4xpageinfo>();
_stack = new ArrayList<_b4xpageinfo>();
_container = new B4XViewWrapper.XUI().CreatePanel(_ba, "");
((Activity) _ba.context).setContentView(_container.getObject());
return "";
}
public static String  _addpage(BA _ba, String _id, Object _page) throws Exception{
_b4xpageinfo _pi = new _b4xpageinfo();
_pi.Id = _id;
_pi.Page = _page;
_pi.Title = _id;
_pages.put(_id.toLowerCase(BA.cul), _pi);
return "";
}
private static _b4xpageinfo _findpage(Object _page) {
for (_b4xpageinfo _pi : _pages.values()) {
if (_pi.Page == _page) return _pi;
}
return null;
}
public static Object  _getpage(BA _ba, String _id) throws Exception{
return _pages.get(_id.toLowerCase(BA.cul)).Page;
}
public static String  _settitle(BA _ba, Object _page, Object _title) throws Exception{
_b4xpageinfo _pi = _findpage(_page);
_pi.Title = BA.ObjectToString(_title);
if (!_stack.isEmpty() && _stack.get(_stack.size() - 1) == _pi) ((Activity) _ba.context).setTitle(_pi.Title);
return "";
}
public static String  _showpageandremovepreviouspages(BA _ba, String _id) throws Exception{
_b4xpageinfo _pi = _pages.get(_id.toLowerCase(BA.cul));
boolean _shown = !_stack.isEmpty() && _stack.get(_stack.size() - 1) == _pi;
_stack.clear();
_stack.add(_pi);
if (!_shown) _show(_ba, _pi);
return "";
}
private static void _show(BA _ba, _b4xpageinfo _pi) throws Exception{
BA _pageba = ((B4AClass) _pi.Page).getBA();
// The page being hidden gets no B4XPage_Disappear here, unlike B4XPages, which raises it on the
// page that leaves the screen before the new page appears.
_container.RemoveAllViews();
boolean _created = _pi.Root != null;
if (!_created) {
_pi.Root = new B4XViewWrapper.XUI().CreatePanel(_pageba, "");
}
_container.AddView(_pi.Root.getObject(), 0, 0, Common.PerXToCurrent(100, _ba), Common.PerYToCurrent(100, _ba));
((Activity) _ba.context).setTitle(_pi.Title);
if (!_created) _pageba.raiseEvent2(null, true, "b4xpage_created", false, _pi.Root);
_pageba.raiseEvent2(null, true, "b4xpage_appear", false);
}
public static String  _closepage(BA _ba, Object _page) throws Exception{
_b4xpageinfo _pi = _findpage(_page);
if (!_stack.contains(_pi)) return "";
boolean _top = _stack.get(_stack.size() - 1) == _pi;
_stack.remove(_pi);
if (_stack.isEmpty()) {
((Activity) _ba.context).finish();
} else if (_top) {
_show(_ba, _stack.get(_stack.size() - 1));
}
return "";
}
public static boolean  _activity_keypress(BA _ba, int _keycode) throws Exception{
if (_keycode != KeyEvent.KEYCODE_BACK || _stack.isEmpty()) return false;
ResumableSub_CloseRequest rsub = new ResumableSub_CloseRequest(_stack.get(_stack.size() - 1).Page);
rsub.resume(_ba, null);
return true;
}
public static class ResumableSub_CloseRequest extends BA.ResumableSub {
public ResumableSub_CloseRequest(Object _page) {
this._page = _page;
}
Object _page;
BA _pageba = null;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this._pageba = ((B4AClass) _page).getBA();
this.state = _pageba.subExists("b4xpage_closerequest") ? 1 : 3;
if (true) break;

case 1:
//C
this.state = 2;
Common.WaitFor("complete", ba, this, _pageba.raiseEvent2(null, true, "b4xpage_closerequest", false));
return;

case 2:
//C
_result = (Boolean) result[0];
this.state = _result ? 3 : -1;
if (true) break;

case 3:
//C
this.state = -1;
_closepage(ba, _page);
if (true) break;
        }
    }
}
}
}
