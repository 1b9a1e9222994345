/* Stand-in for B4A's JSON library (anywheresoftware.b4a.objects.collections.JSONParser): only the
 * JSONGenerator that turns a Map into JSON text, keeping key order. Written from this project's callers. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JSONParser {
    public static class JSONGenerator {
        private java.util.Map<?, ?> map;

        public void Initialize(Map map) {
            this.map = map.getObject();
        }

        public String ToString() {
            StringBuilder sb = new StringBuilder();
            write(sb, map);
            return sb.toString();
        }

        private static void write(StringBuilder sb, Object o) {
            if (o instanceof AbsObjectWrapper) o = ((AbsObjectWrapper<?>) o).getObject();
            if (o instanceof java.util.Map) {
                sb.append('{');
                String sep = "";
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) {
                    sb.append(sep);
                    quote(sb, String.valueOf(e.getKey()));
                    sb.append(':');
                    write(sb, e.getValue());
                    sep = ",";
                }
                sb.append('}');
            } else if (o instanceof java.util.List) {
                sb.append('[');
                String sep = "";
                for (Object item : (java.util.List<?>) o) {
                    sb.append(sep);
                    write(sb, item);
                    sep = ",";
                }
                sb.append(']');
            } else if (o == null || o instanceof Number || o instanceof Boolean) {
                sb.append(o);
            } else {
                quote(sb, o.toString());
            }
        }

        private static void quote(StringBuilder sb, String s) {
            sb.append('"');
            for (char c : s.toCharArray()) {
                // Forward slashes pass through unescaped here, while B4A's generator, built on
                // Android's org.json, writes them as \/.
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c == '\r') sb.append("\\r");
                else if (c == '\t') sb.append("\\t");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }
}
