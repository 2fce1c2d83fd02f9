/*
 * Replacement server for the app's backend (stand-in, test side): a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every CopyofMyApi/... endpoint the app calls (under /api/ and,
 * for the avatar upload, /lailai/), and serves webpage/... files and photos by their relative paths.
 * Its state lives in memory, loaded at start from a JSON data file (see Api for the answers).
 *
 * Run alone: java -cp <classes>:<android-all.jar (org.json)> stubserver.StubServer [port] [data.json]
 * (defaults: 8080 and stubs/server/stubserver/data.json).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import org.json.JSONArray;
import org.json.JSONObject;

public class StubServer {

	private final HttpServer server;
	private final ExecutorService executor;
	private final Api api;
	private final File staticRoot;

	private StubServer(int port, String dataPath) throws IOException, org.json.JSONException {
		File data = new File(dataPath);
		api = new Api(new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8)));
		staticRoot = data.getAbsoluteFile().getParentFile();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		executor = Executors.newCachedThreadPool();
		server.setExecutor(executor);
		server.createContext("/", this::handle);
	}

	/** Starts on 127.0.0.1; port 0 takes a free port. */
	public static StubServer start(int port, String dataPath) {
		try {
			StubServer s = new StubServer(port, dataPath);
			s.server.start();
			System.out.println("StubServer listening on " + s.baseUrl());
			return s;
		} catch (Exception e) {
			throw new IllegalStateException("StubServer could not start: " + e, e);
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** The root to give the app as the lailai.server property, e.g. http://127.0.0.1:8080/ */
	public String baseUrl() {
		return "http://127.0.0.1:" + port() + "/";
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	// ---- state for tests ----

	/** The last SMS code sent to this phone (null if none). */
	public String lastSmsCode(String phone) {
		return api.lastSmsCode(phone);
	}

	/** A live table of the state: users, staff, orders, dynamics, comments, evaluations, discoveries,
	 *  discover_evaluates, messages, suggestions, reports, ads, hot_cities, provinces, languages. */
	public JSONArray table(String name) {
		return api.table(name);
	}

	/** The user with this phone, lailai_id or id (null if none). */
	public JSONObject user(String account) {
		return api.userByAccount(account);
	}

	/** The row of this table with this id (message_id for messages; null if none). */
	public JSONObject row(String table, String id) {
		return api.find(table, id);
	}

	/** The bytes of an uploaded file by its relative path (null if none). */
	public byte[] uploaded(String path) {
		return api.uploaded(path);
	}

	// ---- HTTP ----

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String[] parts = path.split("/");
			// /api/CopyofMyApi/<name> or /lailai/CopyofMyApi/<name>
			if (parts.length == 4 && parts[2].equals("CopyofMyApi")
					&& (parts[1].equals("api") || parts[1].equals("lailai"))) {
				Map<String, String> params = new HashMap<String, String>();
				Map<String, byte[]> files = new HashMap<String, byte[]>();
				parseQuery(ex.getRequestURI().getRawQuery(), params);
				readBody(ex, params, files);
				String host = ex.getRequestHeaders().getFirst("Host");
				String answer = api.call(parts[3], params, files, "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/");
				System.out.println("StubServer " + parts[3] + " " + params.keySet() + " -> "
						+ (answer == null ? "404" : answer.length() > 300 ? answer.substring(0, 300) + "..." : answer));
				if (answer == null) {
					send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
				}
				return;
			}
			String rel = path.startsWith("/") ? path.substring(1) : path;
			byte[] upload = api.uploaded(rel);
			if (upload != null) {
				send(ex, 200, "image/png", upload);
			} else if (rel.startsWith("webpage/") && !rel.contains("..") && new File(staticRoot, rel).isFile()) {
				send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(new File(staticRoot, rel).toPath()));
			} else if (rel.matches("(?i).+\\.(png|jpg|jpeg|gif)")) {
				send(ex, 200, "image/png", placeholderPng(rel.hashCode()));
			} else {
				send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	private static void parseQuery(String raw, Map<String, String> params) throws IOException {
		if (raw == null || raw.isEmpty()) {
			return;
		}
		for (String pair : raw.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			// a pair without '=' is a parameter sent with a null value
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
	}

	private static void readBody(HttpExchange ex, Map<String, String> params, Map<String, byte[]> files) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		int n;
		while ((n = in.read(b)) > 0) {
			buf.write(b, 0, n);
		}
		byte[] body = buf.toByteArray();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (body.length == 0) {
			return;
		}
		if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
			parseMultipart(body, type, params, files);
		} else {
			parseQuery(new String(body, StandardCharsets.UTF_8), params);
		}
	}

	private static void parseMultipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
		String boundary = null;
		for (String p : type.split(";")) {
			p = p.trim();
			if (p.startsWith("boundary=")) {
				boundary = p.substring(9).replace("\"", "");
			}
		}
		if (boundary == null) {
			return;
		}
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2; // CRLF after the boundary
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delim, start);
			if (headerEnd < 0 || next < 0) {
				break;
			}
			String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
			int dataStart = headerEnd + 4;
			int dataEnd = next - 2; // CRLF before the next boundary
			byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
			System.arraycopy(body, dataStart, data, 0, data.length);
			String name = headerValue(headers, "name");
			String filename = headerValue(headers, "filename");
			if (name != null) {
				if (filename != null) {
					files.put(name, data);
					params.put(name + ".filename", filename);
				} else {
					params.put(name, new String(data, StandardCharsets.UTF_8));
				}
			}
			pos = next;
		}
	}

	private static String headerValue(String headers, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	/** An 8x8 plain PNG whose colour comes from the seed. */
	static byte[] placeholderPng(int seed) throws IOException {
		int w = 8, h = 8;
		byte[] raw = new byte[h * (1 + w * 3)];
		for (int y = 0; y < h; y++) {
			int row = y * (1 + w * 3);
			for (int x = 0; x < w; x++) {
				raw[row + 1 + x * 3] = (byte) (seed >> 16);
				raw[row + 2 + x * 3] = (byte) (seed >> 8);
				raw[row + 3 + x * 3] = (byte) seed;
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw);
		deflater.finish();
		byte[] zbuf = new byte[1024];
		int zlen = deflater.deflate(zbuf);
		deflater.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(new byte[] { (byte) 137, 'P', 'N', 'G', 13, 10, 26, 10 });
		ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
		writeInt(ihdr, w);
		writeInt(ihdr, h);
		ihdr.write(new byte[] { 8, 2, 0, 0, 0 });
		chunk(out, "IHDR", ihdr.toByteArray());
		byte[] idat = new byte[zlen];
		System.arraycopy(zbuf, 0, idat, 0, zlen);
		chunk(out, "IDAT", idat);
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		writeInt(out, data.length);
		byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		writeInt(out, (int) crc.getValue());
	}

	private static void writeInt(ByteArrayOutputStream out, int v) {
		out.write(v >>> 24);
		out.write(v >>> 16);
		out.write(v >>> 8);
		out.write(v);
	}

	public static void main(String[] args) {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		String data = args.length > 1 ? args[1] : "stubs/server/stubserver/data.json";
		start(port, data);
	}
}
