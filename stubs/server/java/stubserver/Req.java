// Stand-in for the app's backend (stubs/server): one parsed request. The fields of a query string,
// a form body, a JSON object body and the text parts of a multipart body all land in one map;
// multipart file parts are kept as uploads.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    record Upload(String fileName, String contentType, byte[] bytes) {
    }

    /** A refusal: success=false with errMsg, and errCode (401 for a token the server does not know). */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(String msg) {
            this(msg, 1);
        }

        ApiError(String msg, int code) {
            super(msg);
            this.code = code;
        }
    }

    final String path;
    final Headers headers;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();

    Req(String path, String query, Headers headers, byte[] body) {
        this.path = path;
        this.headers = headers;
        if (query != null) form(query);
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) multipart(body, headers.getFirst("Content-Type"));
        else if (text.startsWith("{")) json(text);
        else if (!text.isEmpty()) form(text);
    }

    private void form(String s) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void json(String s) {
        JsonObject o = JsonParser.parseString(s).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private void multipart(byte[] body, String contentType) {
        int bi = contentType.toLowerCase().indexOf("boundary=");
        if (bi < 0) throw new ApiError("multipart 缺少 boundary");
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String disposition = "", partType = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
                if (line.toLowerCase().startsWith("content-disposition:")) disposition = line;
            }
            String name = attr(disposition, "name"), fileName = attr(disposition, "filename");
            if (name != null) {
                if (fileName != null) files.put(name, new Upload(fileName, partType, content));
                else params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String piece : head.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    boolean has(String k) {
        String v = params.get(k);
        return v != null && !v.isEmpty();
    }

    String str(String k) {
        return params.get(k);
    }

    String str(String k, String def) {
        return has(k) ? params.get(k) : def;
    }

    String need(String k) {
        if (!has(k)) throw new ApiError("缺少参数" + k);
        return params.get(k);
    }

    int integer(String k, int def) {
        if (!has(k)) return def;
        try {
            return (int) Double.parseDouble(params.get(k).trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数" + k + "格式错误");
        }
    }

    Integer optInt(String k) {
        return has(k) ? integer(k, 0) : null;
    }

    Double dbl(String k) {
        if (!has(k)) return null;
        try {
            return Double.parseDouble(params.get(k).trim());
        } catch (NumberFormatException e) {
            throw new ApiError("参数" + k + "格式错误");
        }
    }

    String header(String k) {
        return headers.getFirst(k);
    }

    /** The acting user: the userId field, else the x-user header the app adds to every call. */
    String user() {
        if (has("userId")) return params.get("userId");
        String h = header("x-user");
        return h == null ? "" : h;
    }
}
