// Stand-in for B4X's B4XFloatTextField class (XUI Views, compiled into the app as its b4xfloattextfield module):
// a text field, here a multi-line one, with its clear (lblClear) and accept (lblV) labels on its right.
package com.lorverel.feedback;

import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _mtextfield = null;
public B4XViewWrapper _lblclear = null;
public B4XViewWrapper _lblv = null;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.b4xfloattextfield");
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

/**
 * The callback and event name are dropped here, so this stub never raises events, unlike
 * B4XFloatTextField, which raises events such as TextChanged and EnterPressed to its callback.
 */
public String  _initialize(BA _ba, Object _callback, String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
private B4XViewWrapper _addview(android.view.View _v, int _left, int _width) {
_mbase.AddView(_v, _left, 0, _width, _mbase.getHeight());
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _v);
}
public String  _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View) _base);
_mbase.setTag(this);
int _side = Common.DipToCurrent(40);
EditText _et = new EditText(ba.context);
// The field is always multi-line and the designer properties are ignored, unlike
// B4XFloatTextField, which takes its multi-line setting, hint text and other options from its
// properties.
_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
_et.setSingleLine(false);
_mtextfield = _addview(_et, 0, _mbase.getWidth() - 2 * _side);
TextView _clear = new TextView(ba.context);
_clear.setText("\u2715");
_clear.setOnClickListener(v -> _et.setText(""));
_lblclear = _addview(_clear, _mbase.getWidth() - 2 * _side, _side);
TextView _v = new TextView(ba.context);
_v.setText("\u2713");
_lblv = _addview(_v, _mbase.getWidth() - _side, _side);
return "";
}
public B4XViewWrapper  _gettextfield() throws Exception{
return _mtextfield;
}
public String  _gettext() throws Exception{
return _mtextfield.getText();
}
public String  _settext(String _text) throws Exception{
_mtextfield.setText(_text);
return "";
}
}
