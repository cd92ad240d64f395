// Stand-in for Basic4Android's JSONParser and JSONGenerator; Android's org.json does the parsing.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    public List NextArray() throws JSONException {
        return (List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) toJava(new JSONArray(tokener)));
    }

    public Object NextValue() throws JSONException {
        return toJava(tokener.nextValue());
    }

    private static Object toJava(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++)
                list.add(toJava(array.get(i)));
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    public static class JSONGenerator {
        private JSONArray array;

        public void Initialize2(List list) {
            array = new JSONArray(list.getObject());
        }

        public String ToString() {
            return array.toString();
        }
    }
}
