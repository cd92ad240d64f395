// Stand-in for Basic4Android's B4AClass: a class module that owns a BA.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }
    }
}
