/*
 * The Patient page of a B4XPages app: on creation it loads layout "main2" and sets the title
 * "Patient", and on each appearance it starts the QR reader. Button2 arms scanning. A found code
 * stops scanning, is shown in Label1, and becomes the file parameter of two URLs on main._domains.
 * Then the "results" page replaces every earlier page.
 */
package com.lorverel.feedback;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xpage2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so it is shared by every instance: the first instance fills it through loadHtSubs
	 * and later instances reuse that table instead of scanning the class again.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root;
	public B4XViewWrapper.XUI _xui;
	public bridebex.brideBex _nqrcrv;
	public ButtonWrapper _button1;
	public ButtonWrapper _button2;
	public ButtonWrapper _button3;
	public LabelWrapper _label1;
	public String _url = "";
	public String _url2 = "";
	public com.lorverel.feedback.main _main;
	public com.lorverel.feedback.b4xpages _b4xpages;

private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.b4xpage2");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // Runs on every _initialize, not just the first, so a repeated call still resets every global
    // that _class_globals creates.
    if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", com.lorverel.feedback.b4xpage2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
		return _b4xpage_created((B4XViewWrapper) args[0]);
	// Only B4XPAGE_CREATED is dispatched here; any other name returns SubNotFound, which leaves BA
	// to find the sub in htSubs by its lowercased name.
	return BA.SubDelegator.SubNotFound;
}

public String  _b4xpage_appear() throws Exception{
_nqrcrv.startCamera();
return "";
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("main2",ba);
_b4xpages._settitle(ba,this,(Object)("Patient"));
return "";
}
public String  _button2_click() throws Exception{
_nqrcrv.setScanNow(Common.True);
return "";
}
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_nqrcrv = new bridebex.brideBex();
_button1 = new ButtonWrapper();
_button2 = new ButtonWrapper();
_button3 = new ButtonWrapper();
_label1 = new LabelWrapper();
_url = "";
_url2 = "";
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _nqrcrv_result_found(String _text) throws Exception{
// Scanning is switched off at once, so the reader does not report this code again; only Button2
// turns scanning back on.
_nqrcrv.setScanNow(Common.False);
_label1.setText(BA.ObjectToCharSequence(_text));
_url = _main._domains /*String*/ +"/doctor/readpatient_feedback.php?file="+_text;
_url2 = _main._domains /*String*/ +"/doctor/readpatient_feedback2.php?file="+_text;
_b4xpages._showpageandremovepreviouspages(ba,"results");
return "";
}
}
