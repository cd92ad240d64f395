/*
 * Checks the state right after launch: Patient is on top with its title, content starts below the
 * action bar, the reader, Button2 and Label1 are attached, and the layout script sizes the reader.
 */
package com.lorverel.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void mainShowsThePatientPage() throws Exception {
        b4xpage2 patient = page("Patient");
        assertSame(patient, shownPage());
        assertEquals("Patient", activity.getTitle().toString());
        assertEquals(activity.getActionBar().getHeight(), activity.findViewById(android.R.id.content).getTop());
        assertNotNull(patient._nqrcrv.getObject().getParent());
        assertNotNull(patient._button2.getObject().getParent());
        assertNotNull(patient._label1.getObject().getParent());
        // LS_main2's 320x480,1 variant ran after the general script
        int width = patient._root.getWidth();
        // The reader is 96% of the root's width, truncated, e.g. a 320 px root gives (int) 307.2 =
        // 307, and is square.
        assertEquals((int) (width * 0.96), patient._nqrcrv.getWidth());
        assertEquals(patient._nqrcrv.getWidth(), patient._nqrcrv.getHeight());
    }
}
