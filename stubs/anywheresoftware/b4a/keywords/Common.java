// Stand-in for Basic4Android's keywords (anywheresoftware.b4a.keywords.Common): the B4A language's
// built-in constants, conversions, dialogs, toasts and the Wait For / Sleep machinery of resumable subs.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
    private static final Random random = new Random();

    /**
     * The line and color arguments are ignored; B4A uses color to tint the message in its IDE log.
     */
    public static void LogImpl(String line, String message, int color) {
        Log.i("B4A", message);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().widthPixels * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (ba.context.getResources().getDisplayMetrics().heightPixels * percentage / 100);
    }

    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int unicodeValue) {
        return (char) unicodeValue;
    }

    /**
     * The format is ignored and the value is turned to text as is. B4A's formatter applies
     * specifiers such as a number format.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> ba.raiseEvent2(null, true, "msgbox_result", true, DialogResponse.POSITIVE))
                .show();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** No progress dialog is ever shown by this app, so there is none to hide. */
    public static void ProgressDialogHide() {
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof AbsObjectWrapper)
            senderFilter = ((AbsObjectWrapper<?>) senderFilter).getObject();
        if (senderFilter instanceof BA.ResumableSub)
            ((BA.ResumableSub) senderFilter).waitForBA = ba;
        ba.addWaitFor(event, rs, senderFilter);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> {
            if (rs.waitForBA != null)
                rs.waitForBA.raiseEvent2(rs, true, "complete", true, value);
        });
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        callSubDelayed(component, sub, argument);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object argument1, Object argument2) {
        callSubDelayed(component, sub, argument1, argument2);
    }

    private static void callSubDelayed(Object component, String sub, Object... arguments) {
        BA.handler.post(() -> ((B4AClass) component).getBA().raiseEvent2(null, true, sub, false, arguments));
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
    }
}
