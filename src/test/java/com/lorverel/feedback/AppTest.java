/*
 * The base class for the app's Robolectric tests. It gives them helpers that drive the UI and read
 * its state. page and shownPage read the b4xpages registry and the top of its page stack.
 * showToCamera feeds a drawn QR frame to the Patient page's camera, and scan arms the reader
 * before doing so. waitUntil pumps the main looper between checks, so posted events, delayed
 * resumes and network replies can arrive.
 */
package com.lorverel.feedback;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import clinicserver.ClinicServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

/** Starts the clinic server stand-in on a free port, points the app at it and launches main. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ClinicServer server;
    protected main activity;

    @Before
    public void launch() throws Exception {
        server = new ClinicServer(0, new File("stubs/clinicserver/clinic.json"));
        // Set before the activity is built; b4xpage2 reads it when a code is scanned to build its
        // URLs.
        main._domains = "http://localhost:" + server.getPort();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as back-facing so that the QR reader has a camera to open under
        // Robolectric.
        ShadowCamera.addCameraInfo(0, back);
        // setup() takes the activity through create, start and resume, so the Patient page is
        // shown and its camera started before any test runs.
        activity = Robolectric.buildActivity(main.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T page(String id) {
        try {
            // The cast is unchecked, so a wrong type fails with ClassCastException where the
            // caller assigns the result.
            return (T) b4xpages._getpage(null, id);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static Object shownPage() {
        // The last stack entry is the page on top; an empty stack throws, which waitUntil treats
        // as not yet met.
        return b4xpages._stack.get(b4xpages._stack.size() - 1).Page;
    }

    protected interface Condition {
        boolean met() throws Exception;
    }

    /** Runs the main looper, its clock at about the real pace, until the condition is met; a condition that throws is not met yet. */
    protected static void waitUntil(Condition condition) throws InterruptedException {
        // 500 rounds of 20 ms looper time plus a 20 ms sleep allow about 10 s; the sleep gives
        // background threads such as HTTP calls real time to finish.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (condition.met())
                    return;
            } catch (Exception notYet) {
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met");
    }

    /** A camera preview frame (NV21) that shows a QR code of text. */
    protected void showToCamera(String text) throws Exception {
        // Reads the private camera field of the QRCodeReaderView that _nqrcrv wraps.
        Field field = com.dlazaro66.qrcodereaderview.QRCodeReaderView.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(this.<b4xpage2>page("Patient")._nqrcrv.getObject());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is square, with a side equal to the preview height, so it fits in the frame's
        // left part.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height);
        // NV21 holds a full luma plane plus half as many chroma bytes, e.g. a 640x480 preview
        // needs 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma, so the chroma bytes left at this value give a grey-scale image.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++)
            for (int x = 0; x < size.width; x++)
                frame[y * size.width + x] = x < qr.getWidth() && qr.get(x, y) ? 0 : (byte) 255;
        shadowOf(camera).invokePreviewCallback(frame);
        // One pump of the looper, so the result event posted by the reader is handled before this
        // returns.
        waitUntil(() -> true);
    }

    /** Scans the patient's file number on the Patient page. */
    protected resultspage scan(String file) throws Exception {
        // Clicking Button2 arms scanning first; a frame shown to an unarmed reader opens nothing,
        // as ScanTest checks.
        this.<b4xpage2>page("Patient")._button2.getObject().performClick();
        showToCamera(file);
        // Returns the results page object whether or not it is shown yet; callers wait on its
        // contents.
        return page("results");
    }

    /** Scans file 1001 and waits for its seven rows. */
    protected resultspage scanVisit() throws Exception {
        resultspage results = scan("1001");
        waitUntil(() -> results._clv2._items.getSize() == 7);
        return results;
    }

    protected static View row(resultspage results, int index) throws Exception {
        // The row's panel's parent, the view the tests click to pick a row.
        return (View) results._clv2._getpanel(index).getObject().getParent();
    }

    protected static String label(resultspage results, int index, String name) throws Exception {
        return results._dd._getviewbyname(results._clv2._getpanel(index), name).getText();
    }

    protected static void touch(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Searches depth-first and returns the first Button whose text matches exactly, or null, which
     * waitUntil conditions test for.
     */
    protected static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text))
            return (Button) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    protected JSONArray serverRows(String php, String file) throws Exception {
        // Asks the server directly over HTTP, bypassing the app, and parses the whole reply as one
        // JSON array.
        try (InputStream in = new URL(main._domains + "/doctor/" + php + "?file=" + file).openStream()) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
