// Stand-in for Basic4Android's runtime class BA (anywheresoftware.b4a.BA): raises events on a module,
// keeps its subs and its Wait For waiters, and converts values as B4A's generated code expects.
package anywheresoftware.b4a;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public final Context context;
    public final Object eventsTarget;
    public final String className;
    public HashMap<String, Method> htSubs;
    private final ArrayList<Object[]> waitFor = new ArrayList<Object[]>();

    public BA(Context context, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
        applicationContext = (Application) context.getApplicationContext();
    }

    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this(parent.context, eventsTarget, htSubs, className);
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    /**
     * This stub always returns false, so class globals are always set through raiseEvent2. B4A's
     * runtime can return true when the app runs in its debug shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void addWaitFor(String event, ResumableSub rs, Object senderFilter) {
        waitFor.add(new Object[] {event.toLowerCase(cul), rs, senderFilter});
    }

    /**
     * allowDuringPause and throwErrorIfMissing are ignored here, so an event with no sub simply
     * gives null. In B4A, a missing sub is reported when throwErrorIfMissing is true.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        event = event.toLowerCase(cul);
        try {
            for (Object[] w : waitFor) {
                if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
                    waitFor.remove(w);
                    ((ResumableSub) w[1]).resume(this, params);
                    return null;
                }
            }
            senderHolder.set(sender);
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(event, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(event);
            return m == null ? null : m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean release, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(test))
                return i;
        return -1;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName {
        String value();
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version {
        float value();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public abstract static class ResumableSub {
        public int state;
        public BA waitForBA;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
