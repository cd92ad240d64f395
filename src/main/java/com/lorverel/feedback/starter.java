// The app's starter module: B4A's Starter service module, which the pages declare as a field type only.
package com.lorverel.feedback;

public class starter {
}
