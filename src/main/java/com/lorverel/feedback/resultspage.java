/*
 * Shows a patient's per-service feedback rows and sends a tap on an unfinished row to the survey
 * page. _getpersonsbutton_click starts two HTTP jobs whose JSON arrays the resumable JobDone turns
 * into customlistview rows via _createlistitem: a reception row at index 0, one row per record,
 * then a pharmacy row. _clv2_itemclick reads ids and completion flags back from the tapped row's
 * labels, copies them into this page's fields, sets the survey heading and opens "Survey". The
 * pharmacy row's index comes from _count, which the first job's handler sets, so the first
 * response must be handled before the second. Canvas and rating bar handlers add drawing and
 * rating text.
 */
package com.lorverel.feedback;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class resultspage extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Table from sub name to method, shared by every instance; the first innerInitialize fills it
	 * and later BA objects reuse it.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public B4XViewWrapper _root;
	public B4XViewWrapper.XUI _xui;
	public B4XCanvas _cvs;
	public B4XViewWrapper _panel1;
	public WebViewWrapper _webview1;
	public asratingbar _asratingbar1;
	public asratingbar _asratingbarresult;
	public ListViewWrapper _personslistview;
	public ButtonWrapper _countpersonsbutton;
	public ButtonWrapper _getpersonsbutton;
	public LabelWrapper _dispname;
	public LabelWrapper _dispfile;
	public LabelWrapper _disprating;
	public LabelWrapper _dispratingtop;
	public LabelWrapper _dispcpr;
	public ButtonWrapper _insertnewpersonbutton;
	public LabelWrapper _label1;
	public LabelWrapper _label2;
	public LabelWrapper _label3;
	public simplemediamanager _mediamanager;
	public B4XViewWrapper _pane1;
	public b4a.example3.customlistview _clv1;
	public b4a.example3.customlistview _clv2;
	public ddd _dd;
	public b4xpage2 _pagex;
	/**
	 * Survey heading name that _clv2_itemclick picks from the tapped row's Label1 text, e.g. "LAB
	 * Feedback".
	 */
	public String _servicelabel = "";
	public LabelWrapper _labeltick;
	public Map _mapvalues;
	/**
	 * These labels hold the ids of the last unfinished row that was tapped; _clv2_itemclick copies
	 * them in.
	 */
	public LabelWrapper _staff_id;
	public LabelWrapper _recpt_id;
	public LabelWrapper _service_id;
	public LabelWrapper _customer_id;
	public LabelWrapper _appointment_id;
	public LabelWrapper _tps_id;
	public LabelWrapper _reftable;
	/**
	 * Number of records in the last GetP response. The GetP2 handler adds its pharmacy row at
	 * index _count + 1 because index 0 holds the reception row.
	 */
	public int _count;
	/**
	 * Ids parsed from a tapped PHARMACY row in _clv2_itemclick. They keep their values until
	 * another pharmacy row is tapped.
	 */
	public int _appnew_id;
	public int _patnew_idf;
	public int _staff_idf;
	public String _reftablenew = "";
	public LabelWrapper _score;
	public b4a.example.dateutils _dateutils;
	public com.lorverel.feedback.main _main;
	public com.lorverel.feedback.starter _starter;
	public com.lorverel.feedback.activity2 _activity2;
	public com.lorverel.feedback.b4xpages _b4xpages;
	public com.lorverel.feedback.b4xcollections _b4xcollections;
	public com.lorverel.feedback.httputils2service _httputils2service;
	public com.lorverel.feedback.xuiviewsutils _xuiviewsutils;

/**
 * Creates the BA context once per instance, then runs _class_globals. In shell mode it is called
 * by reflection; otherwise it is raised as the class_globals event. Either way it must run before
 * any handler reads the fields.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.resultspage");
        // Only the first instance loads the sub table; later instances reuse the static copy.
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", com.lorverel.feedback.resultspage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
		return _b4xpage_created((B4XViewWrapper) args[0]);
	return BA.SubDelegator.SubNotFound;
}

/**
 * Maps a rating of 1 to 5 onto a word in _disprating. Any other value, such as 0 or 6, leaves the
 * label's previous text.
 */
public String  _asratingbar1_ratingchange(int _newed) throws Exception{
Common.LogImpl("12293761","ASRatingBar1_RatingChange: " + BA.NumberToString(_newed),0);
if (_newed==1) { 
_disprating.setText(BA.ObjectToCharSequence("Poor"));};
if (_newed==2) { 
_disprating.setText(BA.ObjectToCharSequence("Average"));};
if (_newed==3) { 
_disprating.setText(BA.ObjectToCharSequence("Good"));};
if (_newed==4) { 
_disprating.setText(BA.ObjectToCharSequence("Very Good"));};
if (_newed==5) { 
_disprating.setText(BA.ObjectToCharSequence("Excellent"));};
return "";
}
/**
 * Rebuilds the page on every showing. It clears the root, reloads layout "2", registers the
 * designer helper again, repeats the sizing from _b4xpage_created, empties clv2 and starts a fresh
 * download, so rows do not pile up across visits.
 */
public String  _b4xpage_appear() throws Exception{
_root.RemoveAllViews();
_root.LoadLayout("2",ba);
_dd._initialize(ba);
// _dd is initialized before it is registered; every later row lookup goes through its
// _getviewbyname.
B4XViewWrapper.XUI.RegisterDesignerClass(_dd);
_mediamanager._initialize(ba);
_mediamanager._setmedia(_pane1,_main._domains /*String*/ +"/admin/");
// Places the button at 33%x from the left and at top 0, 30%x wide and 10%y tall.
_getpersonsbutton.SetLayout(Common.PerXToCurrent((float) (33),ba),(int) (0),Common.PerXToCurrent((float) (30),ba),Common.PerYToCurrent((float) (10),ba));
// The list starts 5dip below label2 and spans the full width. Its height is first set to 10%y so
// the next line can compute 100%y minus that value; on a 2000 px tall screen that gives 200, then
// 1800.
_personslistview.SetLayout((int) (0),(int) (_label2.getTop()+_label2.getHeight()+Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (10),ba));
_personslistview.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-_personslistview.getHeight()));
// Emptying the list before the download avoids duplicate rows; the GetP handler clears it again
// when its response arrives.
_clv2._clear();
_getpersonsbutton_click();
return "";
}
/**
 * Runs when the page is created. It stores the root, loads layout "2", sets the title and
 * initializes _mapvalues, a step _b4xpage_appear does not repeat. The layout and sizing steps
 * match _b4xpage_appear, which runs them again on each showing.
 */
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("2",ba);
_b4xpages._settitle(ba,this,"Patient Details");
_dd._initialize(ba);
_mapvalues.Initialize();
B4XViewWrapper.XUI.RegisterDesignerClass(_dd);
_mediamanager._initialize(ba);
_mediamanager._setmedia(_pane1,_main._domains /*String*/ +"/admin/");
_getpersonsbutton.SetLayout(Common.PerXToCurrent((float) (33),ba),(int) (0),Common.PerXToCurrent((float) (30),ba),Common.PerYToCurrent((float) (10),ba));
_personslistview.SetLayout((int) (0),(int) (_label2.getTop()+_label2.getHeight()+Common.DipToCurrent((int) (5))),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (10),ba));
_personslistview.setHeight((int) (Common.PerYToCurrent((float) (100),ba)-_personslistview.getHeight()));
return "";
}
/**
 * The "Random Background" tag fills the whole canvas target rect with one random colour; other
 * tags do nothing.
 */
public String  _b4xpage_menuclick(String _tag) throws Exception{
if ((_tag).equals("Random Background")) { 
_cvs.DrawRect(_cvs.getTargetRect(),Common.Rnd(-16777216,-1),__c.True,(float) (0));
_cvs.Invalidate();
 };
return "";
}
/**
 * Clears the drawing first, then resizes the canvas to the new page size.
 */
public String  _b4xpage_resize(int _width,int _height) throws Exception{
_clearimage();
_cvs.Resize((float) (_width),(float) (_height));
return "";
}
public String  _btnclear_click() throws Exception{
_clearimage();
return "";
}
/**
 * Closes this page without opening another.
 */
public String  _btnset_click() throws Exception{
_b4xpages._closepage(ba,this);
return "";
}
/**
 * Opens "Patient" while removing earlier pages, then closes this page.
 */
public String  _button1_click() throws Exception{
_b4xpages._showpageandremovepreviouspages(ba,"Patient");
_b4xpages._closepage(ba,this);
return "";
}
/**
 * Creates new wrappers for every view and helper field and resets the counters and strings.
 * innerInitialize runs it once per instance, before any event handler.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_cvs = new B4XCanvas();
_panel1 = new B4XViewWrapper();
_webview1 = new WebViewWrapper();
_asratingbar1 = new asratingbar();
_asratingbarresult = new asratingbar();
_personslistview = new ListViewWrapper();
_countpersonsbutton = new ButtonWrapper();
_getpersonsbutton = new ButtonWrapper();
_dispname = new LabelWrapper();
_dispfile = new LabelWrapper();
_disprating = new LabelWrapper();
_dispratingtop = new LabelWrapper();
_dispcpr = new LabelWrapper();
_insertnewpersonbutton = new ButtonWrapper();
_label1 = new LabelWrapper();
_label2 = new LabelWrapper();
_label3 = new LabelWrapper();
_mediamanager = new simplemediamanager();
_pane1 = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_clv1 = new customlistview();
_clv2 = new customlistview();
_dd = new ddd();
_pagex = new b4xpage2();
_servicelabel = "";
_labeltick = new LabelWrapper();
_mapvalues = new Map();
_staff_id = new LabelWrapper();
_recpt_id = new LabelWrapper();
_service_id = new LabelWrapper();
_customer_id = new LabelWrapper();
_appointment_id = new LabelWrapper();
_tps_id = new LabelWrapper();
_reftable = new LabelWrapper();
_count = 0;
_appnew_id = 0;
_patnew_idf = 0;
_staff_idf = 0;
_reftablenew = "";
_score = new LabelWrapper();
return "";
}
/**
 * Clears the canvas only once _panel1 is initialized; before that the call does nothing.
 */
public String  _clearimage() throws Exception{
if (_panel1.IsInitialized()) { 
_cvs.ClearRect(_cvs.getTargetRect());
_cvs.Invalidate();
 };
return "";
}
/**
 * Handles a tap on row _index. A row whose lblcomplete text is "0" copies its ids into the page
 * labels, sets its labeltick text and opens Survey with a heading chosen from Label1. Any other
 * lblcomplete text, including the "1" that JobDone writes for finished surveys, only shows a
 * toast.
 */
public String  _clv2_itemclick(int _index,Object _value) throws Exception{
B4XViewWrapper _panel = null;
B4XViewWrapper _panel1 = null;
B4XViewWrapper _panel2 = null;
B4XViewWrapper _lbl1 = null;
B4XViewWrapper _lblscore = null;
B4XViewWrapper _lblcomplete = null;
B4XViewWrapper _reftable2 = null;
B4XViewWrapper _did = null;
B4XViewWrapper _appid = null;
B4XViewWrapper _sid = null;
B4XViewWrapper _serid = null;
B4XViewWrapper _aid = null;
B4XViewWrapper _tpsid = null;
B4XViewWrapper _reft = null;
B4XViewWrapper _cid = null;
Common.LogImpl("12490369","Clicked Index : " + BA.NumberToString(_index),0);
Common.LogImpl("12490370","Clicked Value : " + BA.ObjectToString(_value),0);
_panel = new B4XViewWrapper();
// _panel and _panel2 both point to the tapped row; the local _panel1 is the reception row at index
// 0.
_panel = _clv2._getpanel(_index);
_panel1 = new B4XViewWrapper();
_panel1 = _clv2._getpanel((int) (0));
_panel2 = new B4XViewWrapper();
_panel2 = _clv2._getpanel(_index);
_lbl1 = new B4XViewWrapper();
_lbl1 = _dd._getviewbyname(_panel,"Label1");
_lblscore = new B4XViewWrapper();
_lblscore = _dd._getviewbyname(_panel,"score");
_lblcomplete = new B4XViewWrapper();
_lblcomplete = _dd._getviewbyname(_panel,"lblcomplete");
// "0" marks a survey that has not been completed yet
if ((_lblcomplete.getText()).equals(BA.NumberToString(0))) { 
_tps_id.setText(BA.ObjectToCharSequence(_dd._getviewbyname(_panel2,"tps_id").getText()));
_recpt_id.setText(BA.ObjectToCharSequence(_dd._getviewbyname(_panel2,"recpt_id").getText()));
_staff_id.setText(BA.ObjectToCharSequence(_dd._getviewbyname(_panel2,"staff_id").getText()));
// For the reception row, score and completion text are read from panel 0, which here is also the
// tapped panel.
if (_index==0) { 
_reftable.setText(BA.ObjectToCharSequence("RECEPTION"));
_score.setText(BA.ObjectToCharSequence(_dd._getviewbyname(_panel1,"score").getText()));
_lblcomplete.setText(BA.ObjectToCharSequence(_dd._getviewbyname(_panel1,"lblcomplete").getText()));
 };
// Tapping row 1 copies its tps_id into the reception row, the same copy JobDone makes when it
// builds the list.
if (_index==1) { 
_dd._getviewbyname(_panel1,"tps_id").setText(BA.ObjectToCharSequence(_dd._getviewbyname(_panel2,"tps_id").getText()));
_reftable.setText(BA.ObjectToCharSequence(_dd._getviewbyname(_panel2,"refTable").getText()));
 };
_reftable2 = new B4XViewWrapper();
// Whatever the index, _reftable ends with the tapped row's refTable text, replacing the values set
// just above.
_reftable2 = _dd._getviewbyname(_clv2._getpanel(_index),"refTable");
_reftable.setText(BA.ObjectToCharSequence(_reftable2.getText()));
_dd._getviewbyname(_panel,"labeltick").setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf06a))));
// Only pharmacy rows fill the parsed id fields. Parsing goes through double, so text such as
// "42.0" gives 42. Empty or non-numeric text throws NumberFormatException, which stops the handler
// before it navigates.
if ((_lbl1.getText()).equals("PHARMACY")) { 
_did = new B4XViewWrapper();
_did = _dd._getviewbyname(_panel,"staff_id");
_appid = new B4XViewWrapper();
_appid = _dd._getviewbyname(_panel,"appointment_id");
_sid = new B4XViewWrapper();
_sid = _dd._getviewbyname(_panel,"staff_id");
_serid = new B4XViewWrapper();
_serid = _dd._getviewbyname(_panel,"service_id");
_aid = new B4XViewWrapper();
_aid = _dd._getviewbyname(_panel,"appointment_id");
_tpsid = new B4XViewWrapper();
_tpsid = _dd._getviewbyname(_panel,"tps_id");
_reft = new B4XViewWrapper();
_reft = _dd._getviewbyname(_panel,"refTable");
_cid = new B4XViewWrapper();
_cid = _dd._getviewbyname(_panel,"customer_id");
Common.LogImpl("12490425","STaff id :" + _did.getText(),0);
Common.LogImpl("12490426","Appointment id :" + _appid.getText(),0);
Common.LogImpl("12490427","sid id :" + _sid.getText(),0);
Common.LogImpl("12490428","serid id :" + _serid.getText(),0);
Common.LogImpl("12490429","cid id :" + _cid.getText(),0);
_appnew_id = (int)(Double.parseDouble(_appid.getText()));
_patnew_idf = (int)(Double.parseDouble(_cid.getText()));
_reftablenew = _lbl1.getText();
_staff_idf = (int)(Double.parseDouble(_did.getText()));
 };
// Each service branch resets the rating bar to 0, sets _servicelabel and the heading, and opens
// "Survey" while removing earlier pages. The first two branches set the heading before navigating;
// the rest set it after. A Label1 text not in this list causes no navigation, but the ids and
// labeltick set above stay changed.
if ((_lbl1.getText()).equals("RECEPTION")) { 
_dispratingtop.setText(BA.ObjectToCharSequence("Reception Feedback"));
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "Reception Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
 }else if((_lbl1.getText()).equals("LAB")) { 
_dispratingtop.setText(BA.ObjectToCharSequence("Service LAB Feedback"));
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "LAB Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
 }else if((_lbl1.getText()).equals("ULTRASOUND")) { 
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "ULTRASOUND Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
_dispratingtop.setText(BA.ObjectToCharSequence("Service : ULTRASOUND Feedback"));
 }else if((_lbl1.getText()).equals("XRAY")) { 
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "XRAY Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
_dispratingtop.setText(BA.ObjectToCharSequence("Service : XRAY Feedback"));
 }else if((_lbl1.getText()).equals("DOCTOR")) { 
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "Doctor Consultation Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
_dispratingtop.setText(BA.ObjectToCharSequence("Service : Consultation Feedback"));
 }else if((_lbl1.getText()).equals("PHARMACY")) { 
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "PHARMACY Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
_dispratingtop.setText(BA.ObjectToCharSequence("Service : PHARMACY Feedback"));
 }else if((_lbl1.getText()).equals("PHYSIOTHERAPY")) { 
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "PHYSIOTHERAPY Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
_dispratingtop.setText(BA.ObjectToCharSequence("Service : PHYSIOTHERAPY Feedback"));
 }else if((_lbl1.getText()).equals("NURSE")) { 
_asratingbar1._setcurrentrating((int) (0));
_servicelabel = "NURSE Feedback";
_b4xpages._showpageandremovepreviouspages(ba,"Survey");
_dispratingtop.setText(BA.ObjectToCharSequence("Service : NURSE Feedback"));
 };
 }else {
// Reached whenever lblcomplete holds anything other than "0".
Common.ToastMessageShow(BA.ObjectToCharSequence("Survey for "+_lbl1.getText()+" is already completed"),__c.False);
 };
return "";
}
/**
 * Builds one row panel of the given width and height with the CellItem layout; its Label1 shows a
 * name derived from the table code, e.g. "CON" gives "DOCTOR" and "LAB" stays "LAB". It also sets
 * the star images and disabled state on the page-level _asratingbarresult, so each call repeats
 * that setup on the same bar.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper  _createlistitem(String _reftable,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_p = new B4XViewWrapper();
_p = _xui.CreatePanel(ba,"");
// With zero duration the panel takes position 0,0 and its final size at once.
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_width,_height);
_p.LoadLayout("CellItem",ba);
_asratingbarresult._setimages(_asratingbarresult._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf005))),__c.False,(float) (30),__c.Colors.Green),_asratingbarresult._fonttobitmap(BA.ObjectToString(Common.Chr((int) (0xf005))),__c.False,(float) (30),__c.Colors.Gray));
_asratingbarresult._setenabled(__c.False);
// Map short table codes to display names; "INJ" leaves the label unchanged
switch (BA.switchObjectToInt(_reftable,"INJ","CON","PHY","SER")) {
case 0:
 break;
case 1:
_dd._getviewbyname(_p,"Label1").setText(BA.ObjectToCharSequence("DOCTOR"));
 break;
case 2:
_dd._getviewbyname(_p,"Label1").setText(BA.ObjectToCharSequence("PHYSIOTHERAPY"));
 break;
case 3:
_dd._getviewbyname(_p,"Label1").setText(BA.ObjectToCharSequence("NURSE"));
 break;
default:
// A code not in the list is shown as given, such as "RECEPTION", or "DOCTOR" after JobDone has
// renamed CON.
_dd._getviewbyname(_p,"Label1").setText(BA.ObjectToCharSequence((_reftable)));
 break;
}
;
return _p;
}
/**
 * Starts the resumable download sequence. Control returns to the caller at the first Sleep, and
 * the results arrive later through _jobdone.
 */
public void  _getpersonsbutton_click() throws Exception{
ResumableSub_GetPersonsButton_Click rsub = new ResumableSub_GetPersonsButton_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_GetPersonsButton_Click extends BA.ResumableSub {
public ResumableSub_GetPersonsButton_Click(com.lorverel.feedback.resultspage parent) {
this.parent = parent;
}
com.lorverel.feedback.resultspage parent;
httpjob _getpersons = null;
httpjob _getpersons2 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_getpersons = new httpjob();
_getpersons2 = new httpjob();
_getpersons._initialize(ba,"GetP",parent);
_getpersons2._initialize(ba,"GetP2",parent);
// The Patient page supplies both URLs, and _pagex keeps the reference.
parent._pagex = (b4xpage2)(parent._b4xpages._getpage(ba,"Patient"));
_getpersons._download(parent._pagex._url);
// The second download starts one second after the first
parent.__c.Sleep(ba,this,(int) (1000));
// Resume point after Sleep: the next call to resume enters state 1.
this.state = 1;
return;
case 1:
//C
this.state = -1;
_getpersons2._download(parent._pagex._url2);
if (true) break;

            }
        }
    }
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Called when any httpjob aimed at this page finishes. The handler may wait on a dialog, so this
 * call can return before the handler has finished.
 */
public void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(this,_job);
rsub.resume(ba, null);
}
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(com.lorverel.feedback.resultspage parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
com.lorverel.feedback.resultspage parent;
httpjob _job;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _listofpersons = null;
String _personname = "";
String _personage = "";
String _ppic = "";
String _file1 = "";
String _reftable2 = "";
String _surv = "";
String _survr = "";
String _cpr = "";
int _scoretemp = 0;
int _result = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _person = null;
anywheresoftware.b4a.objects.B4XViewWrapper _score1 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lblcomplete2 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lbl1 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lblx = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lblxr = null;
anywheresoftware.b4a.objects.B4XViewWrapper _did = null;
anywheresoftware.b4a.objects.B4XViewWrapper _rid = null;
anywheresoftware.b4a.objects.B4XViewWrapper _serid = null;
anywheresoftware.b4a.objects.B4XViewWrapper _aid = null;
anywheresoftware.b4a.objects.B4XViewWrapper _tps_id1 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _reft = null;
anywheresoftware.b4a.objects.B4XViewWrapper _cid = null;
anywheresoftware.b4a.objects.B4XViewWrapper _lblcomplete = null;
anywheresoftware.b4a.objects.B4XViewWrapper _did2 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _rid2 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _did3 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _rid3 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _tps_id2 = null;
anywheresoftware.b4a.objects.B4XViewWrapper _ref1 = null;
int step28;
int limit28;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.ProgressDialogHide();
if (true) break;

case 1:
//if
this.state = 59;
if (_job._success) { 
this.state = 3;
}else {
this.state = 58;
}if (true) break;

case 3:
//C
this.state = 4;
_res = "";
_res = _job._getstring();
parent.__c.LogImpl("12162693","Back from Job:"+_job._jobname,0);
parent.__c.LogImpl("12162694","Response from server: "+_res,0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
if (true) break;

case 4:
//select
this.state = 56;
// Job names map to states: GetP builds the list, GetP2 adds the pharmacy row, CountP shows a count
// and InsertNewP does nothing. An unknown name leaves state 56 and goes straight to release.
switch (BA.switchObjectToInt(_job._jobname,"GetP","GetP2","CountP","InsertNewP")) {
case 0: {
this.state = 6;
;
break; }
case 1: {
this.state = 41;
;
break; }
case 2: {
this.state = 53;
;
break; }
case 3: {
this.state = 55;
break; }
}
if (true) break;

case 6:
//C
this.state = 7;
_listofpersons = new anywheresoftware.b4a.objects.collections.List();
_personname = "";
_personage = "";
_ppic = "";
_file1 = "";
_reftable2 = "";
_surv = "";
_survr = "";
_cpr = "";
_scoretemp = 0;
// The body must be a JSON array; NextArray returns it as a list of record maps.
_listofpersons = _parser.NextArray();
// Both lists are emptied before rows are added, so a repeated GetP response replaces the rows
// instead of appending to them.
parent._personslistview.Clear();
parent._clv2._clear();
if (true) break;

case 7:
//if
this.state = 39;
// An empty array adds a placeholder line, shows a dialog and waits for the answer; only a positive
// answer opens the "patient" page.
if (_listofpersons.getSize()==0) { 
this.state = 9;
}else {
this.state = 15;
}if (true) break;

case 9:
//C
this.state = 10;
parent._personslistview.AddSingleLine(BA.ObjectToCharSequence("No persons found..."));
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Sorry No Records Found"),BA.ObjectToCharSequence("No Record"),ba);
// The handler leaves here and resumes at state 60, with the dialog result in result[0].
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 60;
return;
case 60:
//C
this.state = 10;
_result = (Integer) result[0];
;
if (true) break;

case 10:
//if
this.state = 13;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 12;
}if (true) break;

case 12:
//C
this.state = 13;
parent._b4xpages._showpageandremovepreviouspages(ba,"patient");
 if (true) break;

case 13:
//C
this.state = 39;
;
if (true) break;

case 15:
//C
this.state = 16;
// Saved before the loop so the GetP2 branch knows how many service rows follow the reception row.
// With 3 records, indexes 0 to 3 are filled and the pharmacy row goes to 4.
parent._count = _listofpersons.getSize();
if (true) break;

case 16:
//for
this.state = 38;
step28 = 1;
// Loops over records 0 to size-1 with step 1. State 61 tests the bound, 18 starts the body and 62
// increments; a size of 3 runs i = 0, 1, 2.
limit28 = (int) (_listofpersons.getSize()-1);
_i = 0;
this.state = 61;
if (true) break;

case 61:
//C
this.state = 38;
if ((step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28)) this.state = 18;
if (true) break;

case 62:
//C
this.state = 61;
_i = ((int)(0 + _i + step28)) ;
if (true) break;

case 18:
//C
this.state = 19;
_person = new anywheresoftware.b4a.objects.collections.Map();
_person = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listofpersons.Get(_i))));
_personname = BA.ObjectToString(_person.Get((Object)("name")));
_reftable2 = BA.ObjectToString(_person.Get((Object)("refTable")));
if (true) break;

case 19:
//if
this.state = 22;
// Only CON is renamed here; _createlistitem maps PHY and SER itself.
if ((_reftable2).equals("CON")) { 
this.state = 21;
}if (true) break;

case 21:
//C
this.state = 22;
_reftable2 = "DOCTOR";
 if (true) break;

case 22:
//C
this.state = 23;
;
_ppic = BA.ObjectToString(_person.Get((Object)("pic")));
_file1 = BA.ObjectToString(_person.Get((Object)("file")));
_surv = BA.ObjectToString(_person.Get((Object)("surv_completed")));
_survr = BA.ObjectToString(_person.Get((Object)("surv_completed_r")));
_cpr = BA.ObjectToString(_person.Get((Object)("email")));
// The header labels are overwritten on every pass, so after the loop they show the last record's
// name, file and email value.
_scoretemp = (int) (BA.ObjectToNumber(_person.Get((Object)("score"))));
parent._dispname.setText(BA.ObjectToCharSequence(_personname));
parent._dispfile.setText(BA.ObjectToCharSequence(_file1));
parent._dispcpr.setText(BA.ObjectToCharSequence(_cpr));
if (true) break;

case 23:
//if
this.state = 30;
// On the first pass only, the reception row goes in at index 0 before the record's own row, so
// record i lands at index i + 1.
if (_i==0) { 
this.state = 25;
}if (true) break;

case 25:
//C
this.state = 26;
// The reception row is always the first item of the list
parent._clv2._add(parent._createlistitem("RECEPTION",parent._clv2._asview().getWidth(),parent.__c.DipToCurrent((int) (60))),"Item #0");
_score1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_score1 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (0)),"score");
_score1.setText(BA.ObjectToCharSequence(_person.Get((Object)("score_r"))));
// The star count is score / 20, truncated to an int: a score of 80 gives 4, and 75 gives 3.75,
// then 3. Empty score text throws NumberFormatException.
parent._asratingbarresult._setcurrentrating((int) (Double.parseDouble(_score1.getText())/(double)20));
parent._asratingbarresult._setenabled(parent.__c.False);
_lblcomplete2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblcomplete2 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (0)),"lblcomplete");
 if (true) break;

case 26:
//if
this.state = 29;
// surv_completed_r equal to "Y" marks the reception survey as done. lblcomplete becomes "1", which
// _clv2_itemclick treats as finished.
if ((_survr).equals("Y")) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 29;
_lblcomplete2.setText(BA.ObjectToCharSequence(1));
 if (true) break;

case 29:
//C
this.state = 30;
;
 if (true) break;

case 30:
//C
this.state = 31;
;
// Record i's row is added at index i + 1, and every lookup below uses that index.
parent._clv2._add(parent._createlistitem(_reftable2,parent._clv2._asview().getWidth(),parent.__c.DipToCurrent((int) (60))),"Item #"+parent.__c.SmartStringFormatter("",(Object)(_i+1)));
_lbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl1 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"Label1");
_lblx = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblx = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"labeltick");
_lblxr = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblxr = parent._dd._getviewbyname(parent._clv2._getpanel((int) (0)),"labeltick");
_did = new anywheresoftware.b4a.objects.B4XViewWrapper();
_did = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"staff_id");
_rid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_rid = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"recpt_id");
_serid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_serid = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"service_id");
_aid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_aid = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"appointment_id");
_tps_id1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_tps_id1 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"tps_id");
_reft = new anywheresoftware.b4a.objects.B4XViewWrapper();
_reft = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"refTable");
_cid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cid = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"customer_id");
_score1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_score1 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"score");
_lblcomplete = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblcomplete = parent._dd._getviewbyname(parent._clv2._getpanel((int) (_i+1)),"lblcomplete");
_did.setText(BA.ObjectToCharSequence(_person.Get((Object)("staff_id"))));
_rid.setText(BA.ObjectToCharSequence(_person.Get((Object)("recpt_id"))));
_aid.setText(BA.ObjectToCharSequence(_person.Get((Object)("appointment_id"))));
_tps_id1.setText(BA.ObjectToCharSequence(_person.Get((Object)("tps_id"))));
_reft.setText(BA.ObjectToCharSequence(_reftable2));
_cid.setText(BA.ObjectToCharSequence(_person.Get((Object)("customer_id"))));
_serid.setText(BA.ObjectToCharSequence(_person.Get((Object)("service_id"))));
_score1.setText(BA.ObjectToCharSequence(_person.Get((Object)("score"))));
// The reception row takes its ids from the first service row
_did2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_did2 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (0)),"staff_id");
_rid2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_rid2 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (0)),"recpt_id");
_did3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_did3 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (1)),"staff_id");
_rid3 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_rid3 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (1)),"recpt_id");
// Panel 1 exists from the first pass on, so each pass writes the same panel 1 values into the
// reception row again.
_did2.setText(BA.ObjectToCharSequence(_did3.getText()));
_rid2.setText(BA.ObjectToCharSequence(_rid3.getText()));
_tps_id1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_tps_id1 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (0)),"tps_id");
_tps_id2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_tps_id2 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (1)),"tps_id");
_tps_id1.setText(BA.ObjectToCharSequence(_tps_id2.getText()));
_ref1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_ref1 = parent._dd._getviewbyname(parent._clv2._getpanel((int) (0)),"refTable");
_ref1.setText(BA.ObjectToCharSequence("RECEPTION"));
 if (true) break;

case 31:
//if
this.state = 34;
// _ref1 was just set to RECEPTION, so only surv_completed_r decides whether the reception row's
// labeltick is set.
if ((_ref1.getText()).equals("RECEPTION") && (_survr).equals("Y")) { 
this.state = 33;
}if (true) break;

case 33:
//C
this.state = 34;
_lblxr.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf046))));
_lblxr.setTextColor(Colors.RGB((int) (70),(int) (111),(int) (19)));
 if (true) break;

case 34:
//if
this.state = 37;
// A completed service row gets its labeltick text in green, lblcomplete "1", and its score turned
// into stars as for the reception row.
if ((_surv).equals("Y")) { 
this.state = 36;
}if (true) break;

case 36:
//C
this.state = 37;
_lblx.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf046))));
_lblx.setTextColor(Colors.RGB((int) (70),(int) (111),(int) (19)));
_lblcomplete.setText(BA.ObjectToCharSequence(1));
parent._asratingbarresult._setcurrentrating((int) (Double.parseDouble(_score1.getText())/(double)20));
parent._asratingbarresult._setenabled(parent.__c.False);
 if (true) break;

case 37:
//C
this.state = 62;
;
if (true) break;

case 38:
//C
this.state = 39;
;
// After the loop, pane1 shows the picture of the last record, since _ppic is overwritten on each
// pass. An empty list skips this state, and the previous picture stays.
parent._mediamanager._defaultresizemode = "FILL";
parent._mediamanager._setmedia(parent._pane1,parent._main._domains /*String*/ +"/admin/"+_ppic);
 if (true) break;

case 39:
//C
this.state = 56;
;
if (true) break;

case 41:
//C
this.state = 42;
_listofpersons = new anywheresoftware.b4a.objects.collections.List();
_personname = "";
_personage = "";
_ppic = "";
_file1 = "";
_reftable2 = "";
_surv = "";
_cpr = "";
_listofpersons = _parser.NextArray();
parent._personslistview.Clear();
if (true) break;

case 42:
//if
this.state = 51;
// Only the first record of the GetP2 array is used. Its keys differ from GetP (pat_name, cpr,
// staff_idf, app_id, pat_idf), and recpt_id is not filled.
if (_listofpersons.getSize()==0) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
//C
this.state = 51;
parent._personslistview.AddSingleLine(BA.ObjectToCharSequence("No persons found..."));
 if (true) break;

case 46:
//C
this.state = 47;
_person = new anywheresoftware.b4a.objects.collections.Map();
_person = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listofpersons.Get((int) (0)))));
_personname = BA.ObjectToString(_person.Get((Object)("pat_name")));
_reftable2 = "PHARMACY";
_surv = BA.ObjectToString(_person.Get((Object)("surv_completed")));
_cpr = BA.ObjectToString(_person.Get((Object)("cpr")));
_scoretemp = (int) (BA.ObjectToNumber(_person.Get((Object)("score"))));
// The pharmacy row is appended after the rows of the first job
parent._clv2._add(parent._createlistitem(_reftable2,parent._clv2._asview().getWidth(),parent.__c.DipToCurrent((int) (60))),"Item #"+parent.__c.SmartStringFormatter("",(Object)(parent._count+1)));
_lbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
// Index _count + 1 is this row only if the GetP rows were added first. With _count 3, the list
// must already hold indexes 0 to 3.
_lbl1 = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"Label1");
_lblx = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblx = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"labeltick");
parent.__c.LogImpl("12162900",_lbl1.getText(),0);
parent.__c.LogImpl("12162903","count in p2 :"+BA.NumberToString(parent._count),0);
_did = new anywheresoftware.b4a.objects.B4XViewWrapper();
_did = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"staff_id");
_rid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_rid = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"recpt_id");
_serid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_serid = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"service_id");
_aid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_aid = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"appointment_id");
_tps_id1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_tps_id1 = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"tps_id");
_reft = new anywheresoftware.b4a.objects.B4XViewWrapper();
_reft = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"refTable");
_cid = new anywheresoftware.b4a.objects.B4XViewWrapper();
_cid = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"customer_id");
_score1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_score1 = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"score");
_lblcomplete2 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lblcomplete2 = parent._dd._getviewbyname(parent._clv2._getpanel(parent._count+1),"lblcomplete");
_did.setText(BA.ObjectToCharSequence(_person.Get((Object)("staff_idf"))));
_aid.setText(BA.ObjectToCharSequence(_person.Get((Object)("app_id"))));
_tps_id1.setText(BA.ObjectToCharSequence(_person.Get((Object)("tps_id"))));
_reft.setText(BA.ObjectToCharSequence(_reftable2));
_cid.setText(BA.ObjectToCharSequence(_person.Get((Object)("pat_idf"))));
_serid.setText(BA.ObjectToCharSequence(_person.Get((Object)("service_id"))));
_score1.setText(BA.ObjectToCharSequence(_person.Get((Object)("score"))));
 if (true) break;

case 47:
//if
this.state = 50;
// Marks completion the same way as the service rows in GetP.
if ((_surv).equals("Y")) { 
this.state = 49;
}if (true) break;

case 49:
//C
this.state = 50;
_lblx.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf046))));
_lblx.setTextColor(Colors.RGB((int) (70),(int) (111),(int) (19)));
_lblcomplete2.setText(BA.ObjectToCharSequence(1));
parent._asratingbarresult._setcurrentrating((int) (Double.parseDouble(_score1.getText())/(double)20));
parent._asratingbarresult._setenabled(parent.__c.False);
 if (true) break;

case 50:
//C
this.state = 51;
;
 if (true) break;

case 51:
//C
this.state = 56;
;
if (true) break;

case 53:
//C
this.state = 56;
// A CountP response is read as a single JSON value and appended as a line of text.
parent._personslistview.AddSingleLine(BA.ObjectToCharSequence("Persons in table: "+BA.ObjectToString(_parser.NextValue())));
 if (true) break;

case 55:
//C
this.state = 56;
;
 if (true) break;

case 56:
//C
this.state = 59;
;
 if (true) break;

case 58:
//C
this.state = 59;
// On failure the error text is shown, nothing is parsed, and the list stays as it was.
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),parent.__c.True);
 if (true) break;

case 59:
//C
this.state = -1;
;
// The job is released on every outcome, success or failure.
_job._release();
if (true) break;

            }
        }
    }
}
/**
 * Draws a filled circle of 10dip radius at the touch point for every action except 100.
 */
public String  _panel1_touch123(int _action,float _x,float _y) throws Exception{
if (_action!=100) { 
_cvs.DrawCircle(_x,_y,(float) (Common.DipToCurrent((int) (10))),Common.Rnd(-16777216,-1),__c.True,(float) (0));
_cvs.Invalidate();
 };
return "";
}
/**
 * Empties the root view; _b4xpage_appear reloads the layout the next time the page is shown.
 */
public String  _resetpage() throws Exception{
_root.RemoveAllViews();
return "";
}
/**
 * Empty handler with the name of the event that JobDone waits for with WaitFor.
 */
public void  _msgbox_result(int _result) throws Exception{
}
}
