/*
 * Wraps a QRCodeReaderView camera scanner as a B4A custom view, passing camera, focus, torch and
 * decoding settings to it and invalidating it after each change. Initialize or _initialize must
 * run first, because they create the view and attach the read listener that every other member
 * relies on. Decoded text reaches the B4A program as an <event>_result_found event, but only while
 * the flag set by setScanNow is true. Position and size are read and written through the view's
 * BALayout parameters, so the view must already have been added to a parent.
 */
package bridebex;

import android.graphics.PointF;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

@BA.Author("Github: Sam Example, Wrapped by: Alex Sample")
@BA.ShortName("NewQRCodeReaderView")
@BA.Version(1.01f)
public class brideBex extends ViewWrapper<QRCodeReaderView> implements Common.DesignerCustomView {
    private QRCodeReaderView cv;
    private BA ba;
    private String eventName;
    /**
     * Gates result events and starts false, so nothing is raised until setScanNow(true) is called,
     * even while decoding is enabled.
     */
    private  boolean scannow = false;
    @Override
    public void Initialize(BA ba, String eventName) {
        _initialize(ba,null,eventName);
    }

    @Override
    public void _initialize(BA ba, Object newscv, String eventName){

        // Lowercased with BA.cul so the event names built from it are lowercase; for example,
        // "Scan" gives "scan_result_found".
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        // The newscv argument is ignored, and a new view is always created from ba.context.
        setObject(cv = new QRCodeReaderView(ba.context));
        addListener2();
    }
    public void setQRDecodingEnabled(boolean Enabled) {
        cv.setQRDecodingEnabled(Enabled);
        cv.invalidate();
    }
    private void addListener2() {
        cv.setOnQRCodeReadListener(new QRCodeReaderView.OnQRCodeReadListener() {
            @Override
            public void onQRCodeRead(String text, PointF[] points) {
                if (scannow){
                    // The event is raised only when the program defines the matching sub;
                    // otherwise each decoded result is silently dropped.
                    if (ba.subExists(eventName + "_result_found")) {
                        // The wrapped view is passed as the sender, and the decoded text is the
                        // event's only argument.
                        ba.raiseEventFromDifferentThread(
                                getObject(), null,
                                0, eventName + "_result_found", true,
                                new Object[]{text});
                    }
                }
            }
        });
    }
    public void startCamera(){
        cv.startCamera();
        cv.invalidate();
    }
    public void stopCamera(){
        cv.stopCamera();
        cv.invalidate();
    }
    public void setAutofocusInterval(long milliseconds){
        cv.setAutofocusInterval(milliseconds);
        cv.invalidate();
    }
    public void forceAutoFocus(){
        cv.forceAutoFocus();
        cv.invalidate();
    }
    public void setTorchEnabled(boolean Enabled){
        cv.setTorchEnabled(Enabled);
        cv.invalidate();
    }
    public void setPreviewCameraId(int cameraId){
        cv.setPreviewCameraId(cameraId);
        cv.invalidate();
    }
    public void setBackCamera(){
        cv.setBackCamera();
        cv.invalidate();
    }
    public void setFrontCamera(){
        cv.setFrontCamera();
        cv.invalidate();
    }
    public void setScanNow(boolean Enabled) {
        scannow = Enabled;
    }
    public void setResultPointColor(int Color){
        cv.setResultPointColor(Color);
        cv.invalidate();
    }
    public void AddToParent(ViewGroup parent, int Left, int Top, int Width, int Height)
    {
        // BALayout.LayoutParams hold absolute left and top values, and the position and size
        // accessors below cast the view's params to this type.
        parent.addView(cv, new BALayout.LayoutParams(Left, Top, Width, Height));
    }
    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // The designer's placeholder panel is replaced: the scanner takes the panel's parent and
        // bounds, and then the panel is removed.
        AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(),
                base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    @Override
    public void setLeft(int left) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).left = left;
        // Changing the params alone does not move the view; the parent's layout pass applies the
        // new value.
        cv.getParent().requestLayout();
    }

    @Override
    public int getLeft() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).left;
    }

    @Override
    public void setTop(int top) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).top = top;
        cv.getParent().requestLayout();
    }

    @Override
    public int getTop() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).top;
    }

    @Override
    public void setWidth(int width) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).width = width;
        cv.getParent().requestLayout();
    }

    @Override
    public int getWidth() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).width;
    }

    @Override
    public void setHeight(int height) {
        ((BALayout.LayoutParams)cv.getLayoutParams()).height = height;
        cv.getParent().requestLayout();
    }

    @Override
    public int getHeight() {
        return ((BALayout.LayoutParams)cv.getLayoutParams()).height;
    }
}
