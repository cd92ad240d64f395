// Stand-in for B4X's DateUtils module; the app declares it as a field type only.
package b4a.example;

public class dateutils {
}
