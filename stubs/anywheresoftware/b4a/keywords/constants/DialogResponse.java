// Stand-in for Basic4Android's DialogResponse constants.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int CANCEL = -3;
}
