// Stand-in for Basic4Android's WebView (WebViewWrapper); the app only declares one.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
}
