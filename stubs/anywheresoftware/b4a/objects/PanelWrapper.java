// Stand-in for Basic4Android's Panel (PanelWrapper).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
