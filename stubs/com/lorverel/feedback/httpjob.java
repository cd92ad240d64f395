// Stand-in for B4X's HttpJob class (OkHttpUtils2, compiled into the app as its httpjob module): one HTTP request,
// made off the main thread; when it ends, JobDone(job) is raised on the job's target on the main thread.
package com.lorverel.feedback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httpjob extends B4AClass.ImplB4AClass {
public Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _response = null;
public byte[] _data = null;

public String  _initialize(BA _ba, String _name, Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
_send(_link, null, null);
return "";
}
/**
 * The _files list is ignored, so only the name-value fields are sent, unlike HttpJob, which adds
 * each file in the list as a further part of the multipart body.
 */
public String  _postmultipart(String _link, Map _namevalues, List _files) throws Exception{
String _boundary = "---------------------------1461124740692";
StringBuilder _sb = new StringBuilder();
for (Object _key : _namevalues.getObject().keySet()) {
_sb.append("--").append(_boundary).append("\r\nContent-Disposition: form-data; name=\"").append(_key)
.append("\"\r\n\r\n").append(_namevalues.Get(_key)).append("\r\n");
}
_sb.append("--").append(_boundary).append("--\r\n");
_send(_link, _sb.toString().getBytes(StandardCharsets.UTF_8), "multipart/form-data; boundary=" + _boundary);
return "";
}
private void _send(String _link, byte[] _body, String _contenttype) {
new Thread(() -> {
try {
HttpURLConnection _con = (HttpURLConnection) new URL(_link).openConnection();
if (_body != null) {
_con.setDoOutput(true);
_con.setRequestProperty("Content-Type", _contenttype);
try (OutputStream _out = _con.getOutputStream()) { _out.write(_body); }
}
// Response holds a status string in this stub, not the OkHttpResponse object that HttpJob exposes.
_response = _con.getResponseCode() + " " + _con.getResponseMessage();
_success = _con.getResponseCode() / 100 == 2;
try (InputStream _in = _success ? _con.getInputStream() : _con.getErrorStream()) {
ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
if (_in != null) _in.transferTo(_bytes);
_data = _bytes.toByteArray();
}
if (!_success) _errormessage = BA.ObjectToString(_response) + " " + new String(_data, StandardCharsets.UTF_8);
} catch (Exception e) {
_success = false;
_errormessage = e.toString();
}
Common.CallSubDelayed2(ba, _target, "JobDone", this);
}).start();
}
public String  _getstring() throws Exception{
return new String(_data, StandardCharsets.UTF_8);
}
public Bitmap  _getbitmap() throws Exception{
return BitmapFactory.decodeByteArray(_data, 0, _data.length);
}
public String  _release() throws Exception{
_data = null;
return "";
}
}
