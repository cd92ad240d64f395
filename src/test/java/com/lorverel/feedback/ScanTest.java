/*
 * Tests of scanning on the Patient page. An armed scan of 1001 opens results, shows the code and
 * builds both URLs. A code shown before arming, or while decoding is off, leaves Patient shown and
 * _url empty.
 */
package com.lorverel.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ScanTest extends AppTest {
    @Test
    public void aScannedFileNumberOpensItsResults() throws Exception {
        b4xpage2 patient = page("Patient");
        patient._button2.getObject().performClick();
        showToCamera("1001");
        assertSame(page("results"), shownPage());
        assertEquals("1001", patient._label1.getText());
        assertEquals(main._domains + "/doctor/readpatient_feedback.php?file=1001", patient._url);
        assertEquals(main._domains + "/doctor/readpatient_feedback2.php?file=1001", patient._url2);
    }

    @Test
    public void aCodeShownBeforeScanOrWithDecodingOffOpensNothing() throws Exception {
        b4xpage2 patient = page("Patient");
        // Shown before Button2 arms the reader, so nothing must happen yet.
        showToCamera("1001");
        patient._nqrcrv.setScanNow(true);
        patient._nqrcrv.setQRDecodingEnabled(false);
        showToCamera("1001");
        assertSame(patient, shownPage());
        assertEquals("", patient._url);
    }
}
