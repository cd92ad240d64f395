// Stand-in for B4X's PreferencesDialog class (XUI Views, compiled into the app as its preferencesdialog module):
// ShowDialog lays a dialog over the parent with one B4XFloatTextField an item in CustomListView1; OK writes the
// texts into the map and completes with DialogResponse_Positive, CANCEL completes with DialogResponse_Cancel.
package com.lorverel.feedback;

import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class preferencesdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _mparent = null;
public String _title = "";
public int _width = 0;
public int _height = 0;
public List _prefitems = null;
public b4a.example3.customlistview _customlistview1 = null;
public final int _type_multilinetext = 4;
public final int _theme_dark = 1;
public final int _theme_light = 2;
public int _backgroundcolor = 0;
public int _textcolor = 0;

public static class _b4xprefitem {
public String Key;
public String Title;
public int ItemType;
public int Height;
}

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.preferencesdialog");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}

public String  _initialize(BA _ba, B4XViewWrapper _parent, String _dialogtitle, int _dialogwidth, int _dialogheight) throws Exception{
innerInitialize(_ba);
_xui = new B4XViewWrapper.XUI();
_mparent = _parent;
_title = _dialogtitle;
_width = _dialogwidth;
_height = _dialogheight;
_prefitems = new List();
_prefitems.Initialize();
_settheme(_theme_dark);
return "";
}
/**
 * This stub offers only multi-line text items, whereas PreferencesDialog also supports other item
 * types, each with its own add method.
 */
public String  _addmultilinetextitem(String _key, String _itemtitle, int _itemheight) throws Exception{
_b4xprefitem _pi = new _b4xprefitem();
_pi.Key = _key;
_pi.Title = _itemtitle;
_pi.ItemType = _type_multilinetext;
_pi.Height = _itemheight;
_prefitems.Add(_pi);
return "";
}
/**
 * Only a background and a text color are set for each theme here, unlike PreferencesDialog, whose
 * themes style the whole dialog.
 */
public String  _settheme(int _theme) throws Exception{
_backgroundcolor = _theme == _theme_light ? Color.WHITE : 0xFF2B2B2B;
_textcolor = _theme == _theme_light ? Color.BLACK : Color.WHITE;
return "";
}
public Common.ResumableSubWrapper  _showdialog(Map _data, Object _yes, Object _cancel) throws Exception{
ResumableSub_ShowDialog rsub = new ResumableSub_ShowDialog(this, _data, _yes, _cancel);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowDialog extends BA.ResumableSub {
public ResumableSub_ShowDialog(preferencesdialog parent, Map _data, Object _yes, Object _cancel) {
this.parent = parent;
this._data = _data;
this._yes = _yes;
this._cancel = _cancel;
}
preferencesdialog parent;
Map _data;
Object _yes;
Object _cancel;
B4XViewWrapper _overlay = null;
int _result = 0;

private Button _button(BA ba, Object _text, int _response) {
Button _b = new Button(ba.context);
_b.setText(BA.ObjectToCharSequence(_text));
_b.setOnClickListener(v -> {
try {
resume(ba, new Object[] {_response});
} catch (Exception e) {
throw new RuntimeException(e);
}
});
return _b;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
int _bar = Common.DipToCurrent(50);
int _left = (parent._mparent.getWidth() - parent._width) / 2;
_overlay = parent._xui.CreatePanel(ba, "");
_overlay.getObject().setClickable(true);
_overlay.getObject().setBackgroundColor(0x88000000);
_overlay.getObject().setElevation(Common.DipToCurrent(10));
parent._mparent.AddView(_overlay.getObject(), 0, 0, parent._mparent.getWidth(), parent._mparent.getHeight());
TextView _lbltitle = new TextView(ba.context);
_lbltitle.setText(parent._title);
_lbltitle.setTextColor(parent._textcolor);
_lbltitle.setBackgroundColor(parent._backgroundcolor);
_overlay.AddView(_lbltitle, _left, _bar, parent._width, _bar);
B4XViewWrapper _list = parent._xui.CreatePanel(ba, "");
_list.getObject().setBackgroundColor(parent._backgroundcolor);
_overlay.AddView(_list.getObject(), _left, 2 * _bar, parent._width, parent._height - 2 * _bar);
parent._customlistview1 = new b4a.example3.customlistview();
parent._customlistview1._initialize(ba, parent, "customlistview1");
parent._customlistview1._designercreateview(_list.getObject(), null, null);
for (Object _o : parent._prefitems.getObject()) {
_b4xprefitem _pi = (_b4xprefitem) _o;
B4XViewWrapper _item = parent._xui.CreatePanel(ba, "");
_item.SetLayoutAnimated(0, 0, 0, parent._width, _pi.Height);
B4XViewWrapper _ftbase = parent._xui.CreatePanel(ba, "");
_item.AddView(_ftbase.getObject(), 0, 0, parent._width, _pi.Height);
b4xfloattextfield _ft = new b4xfloattextfield();
_ft._initialize(ba, parent, "");
_ft._designercreateview(_ftbase.getObject(), null, null);
_ft._settext(_data.Get(_pi.Key) == null ? "" : BA.ObjectToString(_data.Get(_pi.Key)));
((TextView) _ft._gettextfield().getObject()).setHint(_pi.Title);
parent._customlistview1._add(_item, _pi.Key);
}
_overlay.AddView(_button(ba, _yes, parent._xui.DialogResponse_Positive), _left, parent._height, parent._width / 2, _bar);
_overlay.AddView(_button(ba, _cancel, parent._xui.DialogResponse_Cancel), _left + parent._width / 2, parent._height, parent._width / 2, _bar);
return;

case 1:
//C
this.state = -1;
_result = (Integer) result[0];
if (_result == parent._xui.DialogResponse_Positive) {
for (int _i = 0; _i < parent._prefitems.getSize(); _i++) {
b4xfloattextfield _ft = (b4xfloattextfield) parent._customlistview1._getpanel(_i).GetView(0).getTag();
_data.Put(((_b4xprefitem) parent._prefitems.Get(_i)).Key, _ft._gettext());
}
}
_overlay.RemoveView();
Common.ReturnFromResumableSub(this, _result);
return;
        }
    }
}
}
}
