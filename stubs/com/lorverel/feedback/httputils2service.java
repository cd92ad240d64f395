// Stand-in for B4A's HttpUtils2 service module (the HTTP work is done by httpjob); the app declares it as a field type only.
package com.lorverel.feedback;

public class httputils2service {
}
