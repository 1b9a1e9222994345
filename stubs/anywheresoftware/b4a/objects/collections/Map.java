/* Stand-in for B4A's Map (anywheresoftware.b4a.objects.collections.Map): a wrapper of a
 * java.util.LinkedHashMap (keys keep their insertion order), written from this project's callers. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public void Clear() {
        getObject().clear();
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public int getSize() {
        return getObject().size();
    }
}
