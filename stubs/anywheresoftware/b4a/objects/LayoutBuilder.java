/* Stand-in for B4A's layout loader (anywheresoftware.b4a.objects.LayoutBuilder). A layout is the Android
 * layout resource of the same name, lower-cased. Each view with an id is bound to the field "_" + id of the
 * class that ba serves (the activity or the class instance), and raises its events under that name, or
 * under its android:tag when it has one. A view whose field is a custom-view class (one with
 * _designercreateview) is that view's base panel: the class gets _initialize(ba, target, name), then
 * _designercreateview(base, label, props), props read from the tag as "Key=Value;Key=Value". */
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
    public static void loadLayout(String layoutFile, BA ba, ViewGroup parent) throws Exception {
        int id = parent.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", BA.applicationContext.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + layoutFile);
        View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // B4A's LoadLayout gives the views their sizes as it loads them: lay them out now in the parent's size, when it has one.
        if (parent.getWidth() > 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, parent.getWidth(), parent.getHeight());
        }
        Object target = ba.getLayoutTarget();
        Class<?> cls = target != null ? target.getClass() : Class.forName(ba.className);
        bind(root, ba, target, cls);
    }

    private static void bind(View v, BA ba, Object target, Class<?> cls) throws Exception {
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId());
            Field f = field(cls, "_" + name);
            if (f != null && field(f.getType(), "ba") != null && method(f.getType(), "_designercreateview") != null) {
                createCustomView(v, ba, target, f, name);
                return;
            }
            String eventName = v.getTag() instanceof String ? (String) v.getTag() : name;
            AbsObjectWrapper<?> w = f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())
                    ? (AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance() : new ViewWrapper<View>();
            AbsObjectWrapper.ConvertToWrapper(w, v);
            if (w instanceof ViewWrapper)
                ((ViewWrapper<?>) w).innerInitialize(ba, eventName);
            if (f != null)
                f.set(target, w);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), ba, target, cls);
        }
    }

    private static void createCustomView(View v, BA ba, Object target, Field f, String name) throws Exception {
        Object cv = f.get(target);
        if (cv == null)
            cv = f.getType().getDeclaredConstructor().newInstance();
        f.set(target, cv);
        method(f.getType(), "_initialize").invoke(cv, ba, target != null ? target : f.getDeclaringClass(), name);
        Map props = new Map();
        props.Initialize();
        if (v.getTag() instanceof String) {
            for (String kv : ((String) v.getTag()).split(";")) {
                int eq = kv.indexOf('=');
                if (eq > 0)
                    props.Put(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
            }
        }
        PanelWrapper base = new PanelWrapper();
        base.setObject((ViewGroup) v);
        LabelWrapper lbl = new LabelWrapper();
        lbl.setObject(new TextView(v.getContext()));
        method(f.getType(), "_designercreateview").invoke(cv, base, lbl, props);
    }

    private static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Method method(Class<?> cls, String name) {
        for (Method m : cls.getMethods())
            if (m.getName().equals(name))
                return m;
        return null;
    }
}
