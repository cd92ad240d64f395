// Stand-in for QRCodeReaderView (com.dlazaro66.qrcodereaderview), with the members that bridebex.brideBex calls:
// it shows a camera's preview and, while decoding is enabled, decodes each preview frame as a QR code with
// ZXing; a hit calls OnQRCodeReadListener.onQRCodeRead(text, points) and draws the points over the view.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class QRCodeReaderView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnQRCodeReadListener listener;
    private Camera camera;
    private int cameraId = -1;
    private boolean decoding = true;
    private long autofocusInterval;
    private PointF[] points = new PointF[0];

    public QRCodeReaderView(Context context) {
        super(context);
        setWillNotDraw(false);
        pointPaint.setColor(Color.YELLOW);
        getHolder().addCallback(this);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        decoding = enabled;
    }

    public void setPreviewCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    private void setFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing)
                cameraId = id;
        }
    }

    public void setBackCamera() {
        setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public void setFrontCamera() {
        setFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void startCamera() {
        if (camera != null)
            return;
        if (cameraId < 0)
            setBackCamera();
        camera = Camera.open(Math.max(cameraId, 0));
        camera.setPreviewCallback(this);
        try {
            if (getHolder().getSurface() != null && getHolder().getSurface().isValid())
                camera.setPreviewDisplay(getHolder());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        camera.startPreview();
        setAutofocusInterval(autofocusInterval);
    }

    public void stopCamera() {
        if (camera == null)
            return;
        handler.removeCallbacksAndMessages(null);
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void setTorchEnabled(boolean enabled) {
        if (camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    public void forceAutoFocus() {
        if (camera != null)
            camera.autoFocus(null);
    }

    public void setAutofocusInterval(long milliseconds) {
        autofocusInterval = milliseconds;
        handler.removeCallbacksAndMessages(null);
        if (camera != null && milliseconds > 0)
            handler.postDelayed(new Runnable() {
                public void run() {
                    forceAutoFocus();
                    handler.postDelayed(this, autofocusInterval);
                }
            }, milliseconds);
    }

    public void setResultPointColor(int color) {
        pointPaint.setColor(color);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!decoding || listener == null)
            return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        Result result;
        try {
            // Each frame is decoded right away on the preview callback, and the whole frame is
            // read at its raw preview size with no turn for the display's rotation; the real
            // library decodes frames in a background task.
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
        } catch (ReaderException e) {
            return;
        }
        ResultPoint[] found = result.getResultPoints();
        points = new PointF[found.length];
        for (int i = 0; i < found.length; i++)
            points[i] = new PointF(found[i].getX() * getWidth() / size.width, found[i].getY() * getHeight() / size.height);
        invalidate();
        listener.onQRCodeRead(result.getText(), points);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (PointF p : points)
            canvas.drawCircle(p.x, p.y, 8, pointPaint);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (camera != null)
                camera.setPreviewDisplay(holder);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }
}
