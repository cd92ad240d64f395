// Stand-in for Basic4Android's Button (ButtonWrapper).
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
