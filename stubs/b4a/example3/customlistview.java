// Stand-in for B4X's CustomListView class (xCustomListView, compiled into the app as b4a.example3.customlistview):
// a scrolling list of panels, one an item, stacked from the top; a click on an item raises
// <EventName>_ItemClick(index, value) on the callback.
package b4a.example3;

import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
public Common __c = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _sv = null;
public Object _mcallback = null;
public String _meventname = "";
public List _items = null;
public List _values = null;
public int _totalheight = 0;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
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
_items = new List();
_items.Initialize();
_values = new List();
_values.Initialize();
return "";
}
/**
 * Here props and lbl are ignored, so designer settings such as the divider and pressed colours
 * have no effect, unlike CustomListView, which reads them.
 */
public String  _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View) _base);
ScrollView _scroll = new ScrollView(ba.context);
_mbase.AddView(_scroll, 0, 0, _mbase.getWidth(), _mbase.getHeight());
_sv = new B4XViewWrapper.XUI().CreatePanel(ba, "");
_scroll.addView(_sv.getObject(), new FrameLayout.LayoutParams(_mbase.getWidth(), 0));
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public String  _clear() throws Exception{
_sv.RemoveAllViews();
_items.Clear();
_values.Clear();
_totalheight = 0;
_sv.getObject().getLayoutParams().height = 0;
return "";
}
public String  _add(B4XViewWrapper _pnl, Object _value) throws Exception{
B4XViewWrapper _item = new B4XViewWrapper.XUI().CreatePanel(ba, "");
_item.AddView(_pnl.getObject(), 0, 0, _pnl.getWidth(), _pnl.getHeight());
// Items sit back to back with no divider between them, whereas CustomListView leaves a divider gap
// after each item.
_sv.AddView(_item.getObject(), 0, _totalheight, _pnl.getWidth(), _pnl.getHeight());
_item.getObject().setOnClickListener(v -> {
int _index = _items.getObject().indexOf(_pnl.getObject());
Common.CallSubDelayed3(ba, _mcallback, _meventname + "_ItemClick", _index, _values.Get(_index));
});
_items.Add(_pnl.getObject());
_values.Add(_value);
_totalheight += _pnl.getHeight();
_sv.getObject().getLayoutParams().height = _totalheight;
_sv.getObject().requestLayout();
return "";
}
public B4XViewWrapper  _getpanel(int _index) throws Exception{
return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (android.view.View) _items.Get(_index));
}
}
