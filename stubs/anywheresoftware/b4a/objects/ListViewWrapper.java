// Stand-in for Basic4Android's ListView (ListViewWrapper): a list of single lines.
package anywheresoftware.b4a.objects;

import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Item clicks raise nothing here; B4A's ListView raises ItemClick.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    @SuppressWarnings("unchecked")
    private ArrayAdapter<CharSequence> adapter() {
        if (getObject().getAdapter() == null)
            getObject().setAdapter(new ArrayAdapter<CharSequence>(getObject().getContext(), android.R.layout.simple_list_item_1));
        return (ArrayAdapter<CharSequence>) getObject().getAdapter();
    }

    public void Clear() {
        adapter().clear();
    }

    public void AddSingleLine(CharSequence text) {
        adapter().add(text);
    }
}
