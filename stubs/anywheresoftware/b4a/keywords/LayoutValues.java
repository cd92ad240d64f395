// Stand-in for Basic4Android's LayoutValues: the screen values handed to a designer script.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public final float Scale;
    public final int Width, Height;

    public LayoutValues(float scale, int width, int height) {
        Scale = scale;
        Width = width;
        Height = height;
    }
}
