// Stand-in for the ASRatingBar class (compiled into the app as its asratingbar module): five star images on a
// panel; while enabled, touching a star sets the rating and raises <EventName>_RatingChange(rating).
package com.lorverel.feedback;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class asratingbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _mbase = null;
public Object _mcallback = null;
public String _meventname = "";
public ImageView[] _stars = null;
public Bitmap _onimage = null;
public Bitmap _offimage = null;
public int _currentrating = 0;
public boolean _enabled = true;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.asratingbar");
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

public String  _initialize(BA _ba, Object _callback, String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception{
// The designer properties in _props and the label in _lbl are ignored here, so the star count is
// always five and designer settings take no effect, unlike the ASRatingBar custom view, which
// reads its settings from the designer properties.
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View) _base);
_stars = new ImageView[5];
int _w = _mbase.getWidth() / 5;
for (int _i = 0; _i < 5; _i++) {
_stars[_i] = new ImageView(ba.context);
_mbase.AddView(_stars[_i], _i * _w, 0, _w, _mbase.getHeight());
}
_mbase.getObject().setOnTouchListener((v, e) -> {
if (!_enabled) return false;
_setcurrentrating(Math.max(1, Math.min(5, (int) (e.getX() / _w) + 1)));
if (e.getAction() == MotionEvent.ACTION_UP) Common.CallSubDelayed2(ba, _mcallback, _meventname + "_RatingChange", _currentrating);
return true;
});
return "";
}
public Bitmap  _fonttobitmap(String _text, boolean _ismaterialicons, float _fontsize, int _color) throws Exception{
int _size = Common.DipToCurrent((int) _fontsize);
Bitmap _bmp = Bitmap.createBitmap(_size, _size, Bitmap.Config.ARGB_8888);
Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);
_paint.setColor(_color);
_paint.setTypeface(Typeface.DEFAULT);
_paint.setTextSize(_size * 0.8f);
_paint.setTextAlign(Paint.Align.CENTER);
new Canvas(_bmp).drawText(_text, _size / 2f, _size * 0.8f, _paint);
return _bmp;
}
public String  _setimages(Bitmap _on, Bitmap _off) {
_onimage = _on;
_offimage = _off;
_setcurrentrating(_currentrating);
return "";
}
public String  _setcurrentrating(int _rating) {
_currentrating = _rating;
for (int _i = 0; _i < 5; _i++) {
_stars[_i].setImageBitmap(_i < _rating ? _onimage : _offimage);
}
return "";
}
public int  _getcurrentrating() throws Exception{
return _currentrating;
}
public String  _setenabled(boolean _b) throws Exception{
_enabled = _b;
return "";
}
}
