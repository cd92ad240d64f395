/*
 * Tests of the survey page, each starting from the seven rows of file 1001. A row is opened by
 * clicking it and rated by touching rating bar 2. After a submit, the tests poll the server until
 * the rated row is marked done. Then they answer the thanks dialog and wait for the reloaded list.
 * The stored scores follow the star count: 3, 4, 1-then-2 and 5 stars give 60, 80, 40 and 100. Low
 * ratings ask for a comment. The last test also checks drawing on panel1 and the back key.
 */
package com.lorverel.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

public class SurveyTest extends AppTest {
    private survey open(resultspage results, int row) throws Exception {
        row(results, row).performClick();
        waitUntil(() -> shownPage() == page("Survey"));
        return page("Survey");
    }

    private static void rate(survey survey, int stars) throws Exception {
        int width = survey._asratingbar2._mbase.getWidth();
        // Touches the centre of the wanted star, e.g. 4 stars on a 250 px bar give (4 - 0.5) * 250
        // / 5 = 175.
        touch(survey._asratingbar2._mbase.getObject(), (stars - 0.5f) * width / 5, 1);
        waitUntil(() -> survey._asratingbar2._getcurrentrating() == stars);
    }

    /** Submits, waits for the server to hold the row whose key is id rated, and returns that row. */
    private JSONObject submit(survey survey, String php, String key, int id) throws Exception {
        button(survey._root.getObject(), "Submit").performClick();
        // A one-element array, because the lambda cannot assign a local variable but can fill an
        // array slot.
        JSONObject[] rated = new JSONObject[1];
        // Polls the server each round; a failed request or missing key throws, which waitUntil
        // counts as not met.
        waitUntil(() -> {
            JSONArray rows = serverRows(php, "1001");
            for (int i = 0; i < rows.length(); i++)
                if (rows.getJSONObject(i).getInt(key) == id && rows.getJSONObject(i).getString("surv_completed").equals("Y"))
                    rated[0] = rows.getJSONObject(i);
            return rated[0] != null;
        });
        return rated[0];
    }

    private static EditText commentField(survey survey) throws Exception {
        // The comment field sits in the first view of the first item of the preferences dialog's
        // list, held in that view's tag.
        b4xfloattextfield field = (b4xfloattextfield) survey._prefdialog._customlistview1._getpanel(0).GetView(0).getTag();
        return (EditText) field._gettextfield().getObject();
    }

    @Test
    public void aSubmittedRatingShowsTheServiceDone() throws Exception {
        resultspage results = scanVisit();
        survey survey = open(results, 1);
        rate(survey, 4);
        JSONObject doctor = submit(survey, "readpatient_feedback.php", "tps_id", 501);
        // 4 stars are stored as 80, i.e. 20 points per star.
        assertEquals(80, doctor.getInt("score"));
        thankAndReload(results, 1);
    }

    /** Answers OK to the thanks, and waits for the reloaded list to show the row done. */
    private static void thankAndReload(resultspage results, int row) throws Exception {
        // The dialog may not exist yet; getLatestAlertDialog then gives null and the call throws,
        // which counts as not met.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank you for your feedback", shadowOf(thanks).getMessage().toString());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shownPage() == results);
        // Waits for both the full reloaded list and the row marked done, since the list is rebuilt
        // after the thanks.
        waitUntil(() -> results._clv2._items.getSize() == 7 && label(results, row, "lblcomplete").equals("1"));
        assertEquals("\uf046", label(results, row, "labeltick"));
    }

    @Test
    public void theReceptionRowIsRatedForTheWholeVisit() throws Exception {
        resultspage results = scanVisit();
        survey survey = open(results, 0);
        assertEquals("Reception Feedback", survey._label2survey.getText());
        rate(survey, 3);
        button(survey._root.getObject(), "Submit").performClick();
        waitUntil(() -> {
            JSONArray rows = serverRows("readpatient_feedback.php", "1001");
            for (int i = 0; i < rows.length(); i++)
                if (rows.getJSONObject(i).getInt("score_r") != 60 || !rows.getJSONObject(i).getString("surv_completed_r").equals("Y"))
                    return false;
            return true;
        });
        thankAndReload(results, 0);
        // Rating reception does not complete the DOCTOR row.
        assertEquals("0", label(results, 1, "lblcomplete"));
    }

    @Test
    public void lowRatingsAskForAComment() throws Exception {
        survey survey = open(scanVisit(), 3);
        rate(survey, 1);
        // A 1-star rating brings up a comment dialog with an OK button.
        waitUntil(() -> button(survey._root.getObject(), "OK") != null);
        button(survey._root.getObject(), "OK").performClick();
        // OK with an empty field stores the text "NULL".
        waitUntil(() -> survey._feedback.equals("NULL"));

        rate(survey, 2);
        waitUntil(() -> button(survey._root.getObject(), "OK") != null);
        commentField(survey).setText("Waited too long");
        button(survey._root.getObject(), "OK").performClick();
        waitUntil(() -> survey._feedback.equals("Waited too long"));
        JSONObject nurse = submit(survey, "readpatient_feedback.php", "tps_id", 503);
        assertEquals(40, nurse.getInt("score"));
        // The server keeps the posted values as a nested feedback object.
        assertEquals("Waited too long", nurse.getJSONObject("feedback").getString("feedback"));
    }

    @Test
    public void thePharmacyRowPostsItsOwnIds() throws Exception {
        survey survey = open(scanVisit(), 6);
        assertEquals("PHARMACY Feedback", survey._label2survey.getText());
        rate(survey, 5);
        // The pharmacy row is read from the second script and matched by app_id instead of tps_id.
        JSONObject posted = submit(survey, "readpatient_feedback2.php", "app_id", 3001).getJSONObject("feedback");
        assertEquals(100, posted.getInt("score"));
        assertEquals(3001, posted.getInt("app_id"));
        assertEquals(7001, posted.getInt("pat_id"));
        assertEquals("PHARMACY", posted.getString("reftablep"));
        assertEquals(31, posted.getInt("doc_id"));
        assertEquals(0, posted.getInt("recpt_id"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void panel1DrawsAndTheBackKeyReturnsToResults() throws Exception {
        resultspage results = scanVisit();
        survey survey = open(results, 1);
        // The drawing goes to a bitmap set as the background of the root's first child.
        Bitmap canvas = ((BitmapDrawable) ((ViewGroup) survey._root.getObject()).getChildAt(0).getBackground()).getBitmap();
        touch(survey._panel1.getObject(), 50, 300);
        // The alpha byte, taken by >>> 24, is non-zero only where the touch drew; the untouched
        // point and, after Clear, the drawn point read 0.
        assertNotEquals(0, canvas.getPixel(50, 300) >>> 24);
        assertEquals(0, canvas.getPixel(100, 300) >>> 24);
        button(survey._root.getObject(), "Clear").performClick();
        assertEquals(0, canvas.getPixel(50, 300) >>> 24);

        // The back key goes through main.onKeyDown to b4xpages, which returns to results.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil(() -> shownPage() == results);
    }
}
