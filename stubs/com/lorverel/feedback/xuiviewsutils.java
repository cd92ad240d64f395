// Stand-in for the XUI Views utilities module; the app declares it as a field type only.
package com.lorverel.feedback;

public class xuiviewsutils {
}
