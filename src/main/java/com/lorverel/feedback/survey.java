package com.lorverel.feedback;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class survey extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.lorverel.feedback.survey");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.lorverel.feedback.survey.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _panel1 = null;
public com.lorverel.feedback.resultspage _newpage = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2survey = null;
public com.lorverel.feedback.asratingbar _asratingbar2 = null;
public anywheresoftware.b4a.objects.collections.List _jsonlist = null;
public int _score = 0;
public com.lorverel.feedback.preferencesdialog _prefdialog = null;
public anywheresoftware.b4a.objects.collections.Map _options1 = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _textarea1 = null;
public String _optionsfile = "";
public String _feedback = "";
public b4a.example.dateutils _dateutils = null;
public com.lorverel.feedback.main _main = null;
public com.lorverel.feedback.starter _starter = null;
public com.lorverel.feedback.activity2 _activity2 = null;
public com.lorverel.feedback.b4xpages _b4xpages = null;
public com.lorverel.feedback.b4xcollections _b4xcollections = null;
public com.lorverel.feedback.httputils2service _httputils2service = null;
public com.lorverel.feedback.xuiviewsutils _xuiviewsutils = null;
public String  _asratingbar2_ratingchange(int _result) throws Exception{
 //BA.debugLineNum = 146;BA.debugLine="Sub ASRatingBar1_RatingChange (Result As Int)";
 //BA.debugLineNum = 147;BA.debugLine="Log(\"ASRatingBar1_RatingChange: \" & Result)";
anywheresoftware.b4a.keywords.Common.LogImpl("146465025","ASRatingBar1_RatingChange: "+BA.NumberToString(_result),0);
 //BA.debugLineNum = 149;BA.debugLine="If Result =1 Then";
if (_result==1) { 
 //BA.debugLineNum = 150;BA.debugLine="score =20";
_score = (int) (20);
 //BA.debugLineNum = 151;BA.debugLine="feedbackcall";
_feedbackcall();
 }else if(_result==2) { 
 //BA.debugLineNum = 153;BA.debugLine="score =40";
_score = (int) (40);
 //BA.debugLineNum = 154;BA.debugLine="feedbackcall";
_feedbackcall();
 }else if(_result==3) { 
 //BA.debugLineNum = 156;BA.debugLine="score =60";
_score = (int) (60);
 }else if(_result==4) { 
 //BA.debugLineNum = 158;BA.debugLine="score =80";
_score = (int) (80);
 }else if(_result==5) { 
 //BA.debugLineNum = 160;BA.debugLine="score =100";
_score = (int) (100);
 }else {
 //BA.debugLineNum = 162;BA.debugLine="score =0";
_score = (int) (0);
 };
 //BA.debugLineNum = 164;BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_appear() throws Exception{
 //BA.debugLineNum = 88;BA.debugLine="Sub B4XPage_Appear";
 //BA.debugLineNum = 89;BA.debugLine="root.LoadLayout(\"page3\")";
_root.LoadLayout("page3",ba);
 //BA.debugLineNum = 91;BA.debugLine="newpage = B4XPages.GetPage(\"results\")";
_newpage = (com.lorverel.feedback.resultspage)(_b4xpages._getpage(ba,"results"));
 //BA.debugLineNum = 92;BA.debugLine="label2survey.text = newpage.servicelabel";
_label2survey.setText(BA.ObjectToCharSequence(_newpage._servicelabel));
 //BA.debugLineNum = 94;BA.debugLine="asratingbar2.SetImages( asratingbar2.FontToBitmap";
_asratingbar2._setimages(_asratingbar2._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.Green),_asratingbar2._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.Gray));
 //BA.debugLineNum = 95;BA.debugLine="feedback = \"-\"";
_feedback = "-";
 //BA.debugLineNum = 97;BA.debugLine="End Sub";
return "";
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.lorverel.feedback.survey parent) {
this.parent = parent;
}
com.lorverel.feedback.survey parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
//BA.debugLineNum = 83;BA.debugLine="B4XPages.ShowPageAndRemovePreviousPages(\"results\")";
parent._b4xpages._showpageandremovepreviouspages(ba,"results");
// the page is never closed directly; the results page is shown instead
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;
        }
    }
}
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
 //BA.debugLineNum = 41;BA.debugLine="Sub B4XPage_Created (Root1 As B4XView)";
 //BA.debugLineNum = 42;BA.debugLine="root = Root1";
_root = _root1;
 //BA.debugLineNum = 43;BA.debugLine="root.LoadLayout(\"Page3\")";
_root.LoadLayout("Page3",ba);
 //BA.debugLineNum = 45;BA.debugLine="cvs.Initialize(Panel1)";
_cvs.Initialize(_panel1);
 //BA.debugLineNum = 46;BA.debugLine="jsonlist.Initialize";
_jsonlist.Initialize();
 //BA.debugLineNum = 49;BA.debugLine="B4XPages.SetTitle(Me, \"Survey\")";
_b4xpages._settitle(ba,this,(Object)("Survey"));
 //BA.debugLineNum = 52;BA.debugLine="asratingbar2.SetImages( asratingbar2.FontToBitmap";
_asratingbar2._setimages(_asratingbar2._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.Green),_asratingbar2._fonttobitmap(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf005))),anywheresoftware.b4a.keywords.Common.False,(float) (30),anywheresoftware.b4a.keywords.Common.Colors.Gray));
 //BA.debugLineNum = 58;BA.debugLine="jsonlist.Initialize";
_jsonlist.Initialize();
 //BA.debugLineNum = 59;BA.debugLine="options1.Initialize";
_options1.Initialize();
 //BA.debugLineNum = 62;BA.debugLine="XUI.SetDataFolder(\"preferences\")";
_xui.SetDataFolder("preferences");
 //BA.debugLineNum = 63;BA.debugLine="prefDialog.Initialize(root, \"Detail Feedback\", DI";
_prefdialog._initialize(ba,_root,"Detail Feedback",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
 //BA.debugLineNum = 64;BA.debugLine="prefDialog.AddMultiLineTextItem(\"options\", \"\", Dp";
_prefdialog._addmultilinetextitem("options","",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)));
 //BA.debugLineNum = 65;BA.debugLine="prefDialog.SetTheme(prefDialog.THEME_LIGHT)";
_prefdialog._settheme(_prefdialog._theme_light);
 //BA.debugLineNum = 66;BA.debugLine="feedback = \"\"";
_feedback = "";
 //BA.debugLineNum = 67;BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_menuclick(String _tag) throws Exception{
 //BA.debugLineNum = 1120;BA.debugLine="Sub B4XPage_MenuClick (Tag As Object)";
 //BA.debugLineNum = 1121;BA.debugLine="If Tag = \"Random Background\" Then";
if ((_tag).equals("Random Background")) { 
 //BA.debugLineNum = 1122;BA.debugLine="cvs.DrawRect(cvs.TargetRect, Rnd(Colors.black, C";
_cvs.DrawRect(_cvs.getTargetRect(),anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White),anywheresoftware.b4a.keywords.Common.True,(float) (0));
 //BA.debugLineNum = 1123;BA.debugLine="cvs.Invalidate";
_cvs.Invalidate();
 };
 //BA.debugLineNum = 1125;BA.debugLine="End Sub";
return "";
}
public String  _b4xpage_resize(int _width, int _height) throws Exception{
 //BA.debugLineNum = 1110;BA.debugLine="Sub B4XPage_Resize(Width As Int, Height As Int)";
 //BA.debugLineNum = 1111;BA.debugLine="ClearImage";
_clearimage();
 //BA.debugLineNum = 1112;BA.debugLine="cvs.Resize(Width, Height)";
_cvs.Resize((float) (_width),(float) (_height));
 //BA.debugLineNum = 1113;BA.debugLine="End Sub";
return "";
}
public String  _btnclear_click() throws Exception{
 //BA.debugLineNum = 830;BA.debugLine="Sub btnClear_Click";
 //BA.debugLineNum = 831;BA.debugLine="ClearImage";
_clearimage();
 //BA.debugLineNum = 832;BA.debugLine="End Sub";
return "";
}
public String  _btnset_click() throws Exception{
 //BA.debugLineNum = 834;BA.debugLine="Sub btnSet_Click";
 //BA.debugLineNum = 835;BA.debugLine="B4XPages.ClosePage(Me)";
_b4xpages._closepage(ba,this);
 //BA.debugLineNum = 836;BA.debugLine="End Sub";
return "";
}
public void  _button1survey_click() throws Exception{
ResumableSub_Button1survey_Click rsub = new ResumableSub_Button1survey_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Button1survey_Click extends BA.ResumableSub {
public ResumableSub_Button1survey_Click(com.lorverel.feedback.survey parent) {
this.parent = parent;
}
com.lorverel.feedback.survey parent;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
String _jsonstring = "";
anywheresoftware.b4a.objects.collections.Map _alldata = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
com.lorverel.feedback.httpjob _j1 = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonstring = "";
//BA.debugLineNum = 181;BA.debugLine="Log(\"S ID : \"&newpage.service_id.text)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333956","S ID : "+parent._newpage._service_id.getText(),0);
 //BA.debugLineNum = 182;BA.debugLine="Log(\"Doc ID : \"&newpage.staff_idf)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333957","Doc ID : "+BA.NumberToString(parent._newpage._staff_idf),0);
 //BA.debugLineNum = 183;BA.debugLine="Log(\"Recpt ID : \"&newpage.recpt_id.text)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333958","Recpt ID : "+parent._newpage._recpt_id.getText(),0);
 //BA.debugLineNum = 184;BA.debugLine="Log(\"Ref : \"&newpage.reftable.Text)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333960","Ref : "+parent._newpage._reftable.getText(),0);
 //BA.debugLineNum = 185;BA.debugLine="Log(\"Pat ID : \"&newpage.customer_id.text)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333961","Pat ID : "+parent._newpage._customer_id.getText(),0);
 //BA.debugLineNum = 186;BA.debugLine="Log(\"App ID : \"&newpage.appointment_id.text)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333962","App ID : "+parent._newpage._appointment_id.getText(),0);
 //BA.debugLineNum = 187;BA.debugLine="Log(\"TPS ID : \"&newpage.tps_id.text)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333963","TPS ID : "+parent._newpage._tps_id.getText(),0);
 //BA.debugLineNum = 188;BA.debugLine="Log(\"Result : \"&asratingbar2.getcurrentrating)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333964","Result : "+BA.NumberToString(parent._asratingbar2._getcurrentrating()),0);
 //BA.debugLineNum = 189;BA.debugLine="Log(\"___________________________________\")";
anywheresoftware.b4a.keywords.Common.LogImpl("146333965","___________________________________",0);
 //BA.debugLineNum = 190;BA.debugLine="Log(\"App new : \"&newpage.appnew_id)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333966","App new : "+BA.NumberToString(parent._newpage._appnew_id),0);
 //BA.debugLineNum = 191;BA.debugLine="Log(\"Pat idf : \"& newpage.patnew_idf)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333967","Pat idf : "+BA.NumberToString(parent._newpage._patnew_idf),0);
 //BA.debugLineNum = 192;BA.debugLine="Log(\"Ref Table : \"& newpage.reftablenew)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333968","Ref Table : "+parent._newpage._reftablenew,0);
 //BA.debugLineNum = 193;BA.debugLine="Log(\"Ref Table : \"& newpage.reftablenew)";
anywheresoftware.b4a.keywords.Common.LogImpl("146333969","Ref Table : "+parent._newpage._reftablenew,0);
 //BA.debugLineNum = 194;BA.debugLine="Dim alldata As Map";
_alldata = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 195;BA.debugLine="alldata.Initialize";
_alldata.Initialize();
 //BA.debugLineNum = 196;BA.debugLine="alldata.Put(\"appointment_id\",newpage.appointment";
_alldata.Put((Object)("appointment_id"),(Object)(parent._newpage._appointment_id.getText()));
 //BA.debugLineNum = 197;BA.debugLine="alldata.Put(\"tps_id\",newpage.tps_id.text)";
_alldata.Put((Object)("tps_id"),(Object)(parent._newpage._tps_id.getText()));
 //BA.debugLineNum = 198;BA.debugLine="alldata.Put(\"pat_idf\",newpage.customer_id.text)";
_alldata.Put((Object)("pat_idf"),(Object)(parent._newpage._customer_id.getText()));
 //BA.debugLineNum = 199;BA.debugLine="alldata.Put(\"recpt_id\",newpage.recpt_id.Text)";
_alldata.Put((Object)("recpt_id"),(Object)(parent._newpage._recpt_id.getText()));
 //BA.debugLineNum = 200;BA.debugLine="alldata.Put(\"doc_id\",newpage.staff_id.text)";
_alldata.Put((Object)("doc_id"),(Object)(parent._newpage._staff_id.getText()));
 //BA.debugLineNum = 201;BA.debugLine="alldata.Put(\"reftable\",newpage.reftable.text)";
_alldata.Put((Object)("reftable"),(Object)(parent._newpage._reftable.getText()));
 //BA.debugLineNum = 202;BA.debugLine="alldata.Put(\"staff_id\",newpage.staff_id.text)";
_alldata.Put((Object)("staff_id"),(Object)(parent._newpage._staff_id.getText()));
 //BA.debugLineNum = 203;BA.debugLine="alldata.Put(\"score\",score)";
_alldata.Put((Object)("score"),(Object)(parent._score));
 //BA.debugLineNum = 204;BA.debugLine="alldata.Put(\"feedback\",feedback)";
_alldata.Put((Object)("feedback"),(Object)(parent._feedback));
 //BA.debugLineNum = 206;BA.debugLine="If newpage.reftable.Text = \"PHARMACY\"   Then";
if (true) break;

case 1:
//if
this.state = 4;
if ((parent._newpage._reftable.getText()).equals("PHARMACY")) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 207;BA.debugLine="alldata.Put(\"app_id\",newpage.appnew_id)";
_alldata.Put((Object)("app_id"),(Object)(parent._newpage._appnew_id));
 //BA.debugLineNum = 208;BA.debugLine="alldata.Put(\"pat_id\",newpage.patnew_idf)";
_alldata.Put((Object)("pat_id"),(Object)(parent._newpage._patnew_idf));
 //BA.debugLineNum = 209;BA.debugLine="alldata.Put(\"reftablep\",newpage.reftablenew)";
_alldata.Put((Object)("reftablep"),(Object)(parent._newpage._reftablenew));
 //BA.debugLineNum = 210;BA.debugLine="alldata.Put(\"doc_id\",newpage.staff_idf)";
_alldata.Put((Object)("doc_id"),(Object)(parent._newpage._staff_idf));
 //BA.debugLineNum = 211;BA.debugLine="alldata.Put(\"recpt_id\",0)";
_alldata.Put((Object)("recpt_id"),(Object)(0));
 if (true) break;

case 4:
//C
this.state = 5;
 //BA.debugLineNum = 213;BA.debugLine="jsonlist.Add(alldata)";
parent._jsonlist.Add(_alldata.getObject());
 //BA.debugLineNum = 214;BA.debugLine="jsongenerator.Initialize2(jsonlist)";
_jsongenerator.Initialize2(parent._jsonlist);
 //BA.debugLineNum = 215;BA.debugLine="Dim jsonstring As String  = jsongenerator.ToStri";
_jsonstring = _jsongenerator.ToString();
 //BA.debugLineNum = 216;BA.debugLine="Log(jsonstring)";
anywheresoftware.b4a.keywords.Common.LogImpl("146334007",_jsonstring,0);
 //BA.debugLineNum = 218;BA.debugLine="Dim m As Map";
_m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 219;BA.debugLine="m.Initialize";
_m.Initialize();
 //BA.debugLineNum = 220;BA.debugLine="Dim j1 As HttpJob";
_j1 = new com.lorverel.feedback.httpjob();
 //BA.debugLineNum = 221;BA.debugLine="m.Put(\"jsonarray\", jsonstring)";
_m.Put((Object)("jsonarray"),(Object)(_jsonstring));
 //BA.debugLineNum = 222;BA.debugLine="j1.Initialize(\"J1\", Me)";
_j1._initialize(ba,"J1",parent);
 //BA.debugLineNum = 223;BA.debugLine="j1.PostMultipart (main.domains &\"/doctor/readpati";
_j1._postmultipart(parent._main._domains+"/doctor/readpatient_feedback3.php",_m,(anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLineNum = 225;BA.debugLine="Log(j1.response)";
anywheresoftware.b4a.keywords.Common.LogImpl("146334021",BA.ObjectToString(_j1._response),0);
 //BA.debugLineNum = 226;BA.debugLine="alldata.Clear";
_alldata.Clear();
_jsonstring = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 //BA.debugLineNum = 229;BA.debugLine="jsonlist.Clear";
parent._jsonlist.Clear();
 //BA.debugLineNum = 230;BA.debugLine="MsgboxAsync(\"Thank you for your feedback\",\"Feedb";
parent.__c.MsgboxAsync(BA.ObjectToCharSequence("Thank you for your feedback"),BA.ObjectToCharSequence("Feedback"),ba);
 //BA.debugLineNum = 231;BA.debugLine="Wait for MsgBox_Result (Result As Int)";
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 9;
return;
case 9:
//C
this.state = 5;
_result = (Integer) result[0];
;
 if (true) break;

case 5:
//if
this.state = 8;
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

case 7:
//C
this.state = 8;
 //BA.debugLineNum = 232;BA.debugLine="B4XPages.ShowPageAndRemovePreviousPages(\"results";
parent._b4xpages._showpageandremovepreviouspages(ba,"results");
 if (true) break;

case 8:
//C
this.state = -1;
;
 //BA.debugLineNum = 236;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 1;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 2;BA.debugLine="Private root As B4XView 'ignore";
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 5;BA.debugLine="Private xui As XUI 'ignore";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 15;BA.debugLine="Private cvs As B4XCanvas";
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
 //BA.debugLineNum = 17;BA.debugLine="Private Panel1 As B4XView";
_panel1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 18;BA.debugLine="Private newpage As resultspage";
_newpage = new com.lorverel.feedback.resultspage();
 //BA.debugLineNum = 19;BA.debugLine="Private label2survey As Label";
_label2survey = new anywheresoftware.b4a.objects.LabelWrapper();
 //BA.debugLineNum = 20;BA.debugLine="Private asratingbar2 As ASRatingBar";
_asratingbar2 = new com.lorverel.feedback.asratingbar();
 //BA.debugLineNum = 21;BA.debugLine="Dim jsonlist As List";
_jsonlist = new anywheresoftware.b4a.objects.collections.List();
_jsonlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLineNum = 23;BA.debugLine="Dim score As Int";
_score = 0;
 //BA.debugLineNum = 26;BA.debugLine="Private prefDialog As PreferencesDialog";
_prefdialog = new com.lorverel.feedback.preferencesdialog();
 //BA.debugLineNum = 27;BA.debugLine="Private options1 As Map";
_options1 = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 28;BA.debugLine="Private xui As XUI";
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
 //BA.debugLineNum = 29;BA.debugLine="Private textarea1 As B4XView";
_textarea1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
 //BA.debugLineNum = 30;BA.debugLine="Private optionsFile As String = \"options.map\"";
_optionsfile = "options.map";
 //BA.debugLineNum = 31;BA.debugLine="Dim feedback As String";
_feedback = "";
 //BA.debugLineNum = 32;BA.debugLine="End Sub";
return "";
}
public String  _clearimage() throws Exception{
 //BA.debugLineNum = 1042;BA.debugLine="Private Sub ClearImage";
 //BA.debugLineNum = 1043;BA.debugLine="If Panel1.IsInitialized	Then";
if (_panel1.IsInitialized()) { 
 //BA.debugLineNum = 1045;BA.debugLine="cvs.ClearRect(cvs.TargetRect)";
_cvs.ClearRect(_cvs.getTargetRect());
 //BA.debugLineNum = 1046;BA.debugLine="cvs.Invalidate";
_cvs.Invalidate();
 };
 //BA.debugLineNum = 1048;BA.debugLine="End Sub";
return "";
}
public void  _feedbackcall() throws Exception{
ResumableSub_feedbackcall rsub = new ResumableSub_feedbackcall(this);
rsub.resume(ba, null);
}
public static class ResumableSub_feedbackcall extends BA.ResumableSub {
public ResumableSub_feedbackcall(com.lorverel.feedback.survey parent) {
this.parent = parent;
}
com.lorverel.feedback.survey parent;
Object _sf = null;
int _i = 0;
com.lorverel.feedback.preferencesdialog._b4xprefitem _pi = null;
com.lorverel.feedback.b4xfloattextfield _ft = null;
int _result = 0;
String _s = "";
int step8;
int limit8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
//BA.debugLineNum = 102;BA.debugLine="If score <= 40 Then";
if (true) break;

case 1:
//if
this.state = 20;
if (parent._score<=40) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLineNum = 103;BA.debugLine="Dim sf As Object = prefDialog.ShowDialog(options";
_sf = parent._prefdialog._showdialog(parent._options1,"OK","CANCEL");
 //BA.debugLineNum = 105;BA.debugLine="For i = 0 To prefDialog.prefitems.Size -1";
if (true) break;

case 4:
//for
this.state = 11;
step8 = 1;
limit8 = (int) (parent._prefdialog._prefitems.getSize()-1);
_i = (int) (0) ;
this.state = 21;
if (true) break;

case 21:
//C
this.state = 11;
if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
if (true) break;

case 22:
//C
this.state = 21;
_i = ((int)(0 + _i + step8)) ;
if (true) break;

case 6:
//C
this.state = 7;
 //BA.debugLineNum = 106;BA.debugLine="Dim pi As B4XPrefItem = prefDialog.prefitems.Get";
_pi = (com.lorverel.feedback.preferencesdialog._b4xprefitem)(parent._prefdialog._prefitems.Get(_i));
 //BA.debugLineNum = 107;BA.debugLine="If pi.ItemType = prefdialog.TYPE_MULTILINETEXT T";
if (true) break;

case 7:
//if
this.state = 10;
if (_pi.ItemType==parent._prefdialog._type_multilinetext) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
 //BA.debugLineNum = 108;BA.debugLine="Dim ft As B4XFloatTextField =  prefDialog.Cust";
_ft = (com.lorverel.feedback.b4xfloattextfield)(parent._prefdialog._customlistview1._getpanel(_i).GetView((int) (0)).getTag());
 //BA.debugLineNum = 109;BA.debugLine="ft.lblClear.Left = -DipToCurrent(100)";
_ft._lblclear.setLeft((int) (-parent.__c.DipToCurrent((int) (100))));
 //BA.debugLineNum = 111;BA.debugLine="ft.lblV.Left = -DipToCurrent(100)";
_ft._lblv.setLeft((int) (-parent.__c.DipToCurrent((int) (100))));
 //BA.debugLineNum = 113;BA.debugLine="ft.TextField.Font = xui.CreateDefaultBoldFont(";
_ft._gettextfield().setFont(parent._xui.CreateDefaultBoldFont((float) (20)));
 //BA.debugLineNum = 116;BA.debugLine="ft.Settext (\"\")";
_ft._settext("");
 if (true) break;

case 10:
//C
this.state = 22;
;
 if (true) break;

case 11:
//C
this.state = 12;
 //BA.debugLineNum = 120;BA.debugLine="Wait For (sf) Complete (Result As Int)";
parent.__c.WaitFor("complete", ba, this, _sf);
this.state = 23;
return;
case 23:
//C
this.state = 12;
_result = (Integer) result[0];
;
 //BA.debugLineNum = 121;BA.debugLine="If Result = xui.DialogResponse_Positive Then";
if (true) break;

case 12:
//if
this.state = 19;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 15;
 //BA.debugLineNum = 122;BA.debugLine="Dim s As String =\"\"";
_s = "";
 //BA.debugLineNum = 123;BA.debugLine="s = options1.Get(\"options\")";
_s = BA.ObjectToString(parent._options1.Get((Object)("options")));
 //BA.debugLineNum = 124;BA.debugLine="Log(s)";
parent.__c.LogImpl("146530581",_s,0);
 if (true) break;

case 15:
//if
this.state = 18;
 //BA.debugLineNum = 127;BA.debugLine="If s = \"\" Then";
if ((_s).equals("")) { 
this.state = 17;
}if (true) break;

case 17:
//C
this.state = 18;
 //BA.debugLineNum = 128;BA.debugLine="s = \"NULL\"";
_s = "NULL";
 if (true) break;

case 18:
//C
this.state = 19;
;
 //BA.debugLineNum = 130;BA.debugLine="feedback =s";
parent._feedback = _s;
 if (true) break;

case 19:
//C
this.state = 20;
;
 //BA.debugLineNum = 134;BA.debugLine="End If";
if (true) break;

case 20:
//C
this.state = -1;
;
 //BA.debugLineNum = 135;BA.debugLine="End Sub";
if (true) break;

            }
        }
    }
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
 //BA.debugLineNum = 36;BA.debugLine="Public Sub Initialize";
 //BA.debugLineNum = 38;BA.debugLine="End Sub";
return "";
}
public String  _jobdone(com.lorverel.feedback.httpjob _j1) throws Exception{
 //BA.debugLineNum = 166;BA.debugLine="Private Sub JobDone(Job As HttpJob)";
 //BA.debugLineNum = 167;BA.debugLine="ProgressDialogHide";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 //BA.debugLineNum = 168;BA.debugLine="If Job.Success Then";
if (_j1._success) { 
 //BA.debugLineNum = 169;BA.debugLine="Dim res As String = Job.GetString";
String _res = _j1._getstring();
 //BA.debugLineNum = 170;BA.debugLine="Log(\"Back from Job:\" & Job.JobName)";
anywheresoftware.b4a.keywords.Common.LogImpl("146399493","Back from Job:"+_j1._jobname,0);
 //BA.debugLineNum = 172;BA.debugLine="Log(\"Response from server: \" & res)";
anywheresoftware.b4a.keywords.Common.LogImpl("146399494","Response from server: "+_res,0);
 }else {
 //BA.debugLineNum = 177;BA.debugLine="ToastMessageShow(\"Error: \" & Job.ErrorMessage, T";
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_j1._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLineNum = 179;BA.debugLine="Job.Release";
_j1._release();
 //BA.debugLineNum = 180;BA.debugLine="End Sub";
return "";
}
public String  _panel1_touch(int _action, float _x, float _y) throws Exception{
 //BA.debugLineNum = 1083;BA.debugLine="Sub Panel1_Touch (Action As Int, X As Float, Y As";
if (_action!=100) { 
 //BA.debugLineNum = 1085;BA.debugLine="cvs.DrawCircle(X, Y, DipToCurrent(10), Rnd(Color";
_cvs.DrawCircle(_x,_y,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.Rnd(anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.White),anywheresoftware.b4a.keywords.Common.True,(float) (0));
 //BA.debugLineNum = 1086;BA.debugLine="cvs.Invalidate";
_cvs.Invalidate();
 };
 //BA.debugLineNum = 1088;BA.debugLine="End Sub";
return "";
}

public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "JOBDONE"))
	return _jobdone((com.lorverel.feedback.httpjob) args[0]);
return BA.SubDelegator.SubNotFound;
}
public void  _complete(int _result) throws Exception{
}
public void  _msgbox_result(int _result) throws Exception{
}
}
