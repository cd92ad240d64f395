/*
 * The single Android activity of the app. onCreate builds its BA and then registers three pages,
 * "Patient", "results" and "Survey", each initialized with that BA before it is added, and shows
 * Patient. Key presses go to b4xpages first. Checked exceptions from the B4A subs are rethrown
 * unchecked.
 */
package com.lorverel.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;

public class main extends Activity {
public BA activityBA;
// the clinic's server
public static String _domains = "http://localhost:8080";
public com.lorverel.feedback.b4xpages _b4xpages = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityBA = new BA(this, this, null, "com.lorverel.feedback.main");
    try {
        _activity_create(true);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    try {
        // The short-circuit means Activity's default key handling runs only when b4xpages did not
        // consume the key.
        return _activity_keypress(keyCode) || super.onKeyDown(keyCode, event);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public String  _activity_create(boolean _firsttime) throws Exception{
com.lorverel.feedback.b4xpage2 _patient = null;
com.lorverel.feedback.resultspage _results = null;
com.lorverel.feedback.survey _survey = null;
_b4xpages._initialize(activityBA);
_patient = new com.lorverel.feedback.b4xpage2();
_patient._initialize(activityBA);
// Other code looks pages up by these ids, e.g. b4xpage2 shows "results" after a scan and the tests
// call page("Patient").
_b4xpages._addpage(activityBA,"Patient",_patient);
_results = new com.lorverel.feedback.resultspage();
_results._initialize(activityBA);
_b4xpages._addpage(activityBA,"results",_results);
_survey = new com.lorverel.feedback.survey();
_survey._initialize(activityBA);
_b4xpages._addpage(activityBA,"Survey",_survey);
// Runs only after all three pages are added, so the stack holds Patient alone when the activity
// starts.
_b4xpages._showpageandremovepreviouspages(activityBA,"Patient");
return "";
}
public boolean  _activity_keypress(int _keycode) throws Exception{
return _b4xpages._activity_keypress(activityBA,_keycode);
}
}
