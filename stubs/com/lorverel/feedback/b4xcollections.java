// Stand-in for the B4XCollections module; the app declares it as a field type only.
package com.lorverel.feedback;

public class b4xcollections {
}
