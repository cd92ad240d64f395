/*
 * Tests of the results page. Scanning file 1001 lists seven services with only PHYSIOTHERAPY done,
 * its stars, and the patient's details and photo. File 2002 gives a no-records dialog. A stopped
 * server gives an error toast, and Back returns to Patient. Clicking a completed row only toasts,
 * and a pending row opens the survey.
 */
package com.lorverel.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ResultsTest extends AppTest {
    /**
     * Gives the bitmap one star of a row's rating bar draws; tests compare them by identity, so
     * the same object means the same star state.
     */
    private static Bitmap star(resultspage results, int row, int star) throws Exception {
        ViewGroup bar = (ViewGroup) results._dd._getviewbyname(results._clv2._getpanel(row), "asratingbarresult").getObject();
        return ((BitmapDrawable) ((ImageView) bar.getChildAt(star)).getDrawable()).getBitmap();
    }

    @Test
    public void theVisitIsListedWithItsRatedServiceTicked() throws Exception {
        resultspage results = scanVisit();
        String[] services = {"RECEPTION", "DOCTOR", "PHYSIOTHERAPY", "NURSE", "INJECTION", "LAB", "PHARMACY"};
        for (int i = 0; i < services.length; i++) {
            assertEquals(services[i], label(results, i, "Label1"));
            // Only row 2, PHYSIOTHERAPY, is marked done for file 1001.
            assertEquals(i == 2 ? "1" : "0", label(results, i, "lblcomplete"));
        }
        assertEquals("\uf046", label(results, 2, "labeltick"));
        TextView tick = (TextView) results._dd._getviewbyname(results._clv2._getpanel(2), "labeltick").getObject();
        assertEquals(0xFF466F13, tick.getCurrentTextColor());
        // The fourth star is drawn like the first and the fifth is not, so the row shows a rating
        // that reaches the fourth star only.
        assertSame(star(results, 2, 0), star(results, 2, 3));
        assertNotSame(star(results, 2, 0), star(results, 2, 4));
        assertEquals("Fatima Ali", results._dispname.getText());
        assertEquals("1001", results._dispfile.getText());
        assertEquals("880512345", results._dispcpr.getText());
        ViewGroup photo = (ViewGroup) results._pane1.getObject();
        // The photo is added later than the rows, so the test waits for the panel to get its
        // single child.
        waitUntil(() -> photo.getChildCount() == 1);
        assertNotNull(((ImageView) photo.getChildAt(0)).getDrawable());
    }

    @Test
    public void anEmptyVisitOrADownServerIsReported() throws Exception {
        scan("2002");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sorry No Records Found", shadowOf(dialog).getMessage().toString());
        // Answering OK sends the app back to the Patient page, checked on the next line.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shownPage() == page("Patient"));

        // With the server gone, the same scan that worked before now fails and is reported by a
        // toast starting with "Error: ".
        server.stop();
        resultspage results = scan("1001");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        // Back returns to Patient at once, so it is checked without waiting.
        button(results._root.getObject(), "Back").performClick();
        assertSame(page("Patient"), shownPage());
    }

    @Test
    public void onlyAPendingRowOpensTheSurvey() throws Exception {
        resultspage results = scanVisit();
        row(results, 2).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // A completed row shows this toast and leaves the results page on top.
        assertEquals("Survey for PHYSIOTHERAPY is already completed", ShadowToast.getTextOfLatestToast());
        assertSame(results, shownPage());

        // A touch at the bar's last pixel gives the top rating, shown as "Excellent".
        touch(results._asratingbar1._mbase.getObject(), results._asratingbar1._mbase.getWidth() - 1, 1);
        waitUntil(() -> results._disprating.getText().equals("Excellent"));

        // Row 1, DOCTOR, is still pending, so clicking it opens the survey with that service's
        // title.
        row(results, 1).performClick();
        waitUntil(() -> shownPage() == page("Survey"));
        assertEquals("Doctor Consultation Feedback", this.<survey>page("Survey")._label2survey.getText());
    }
}
