// The app's activity2 module: the Activity2 activity module, which the pages declare as a field type only.
package com.lorverel.feedback;

public class activity2 {
}
