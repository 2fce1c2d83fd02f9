/*
 * Replacement server's answers (stand-in, test side): every CopyofMyApi endpoint, computed from the
 * in-memory state (loaded from data.json) and the request. JSON keys are the app's model field names.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Api {

	/** A request that needs a user came with no known token. */
	private static class NeedLogin extends RuntimeException {
	}

	/** A refused request: dataStatus and dataMsg. */
	private static class Refused extends RuntimeException {
		final String code;

		Refused(String code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	private final JSONObject db;
	private final Map<String, JSONObject> smsByVid = new HashMap<String, JSONObject>();
	private final Map<String, String> lastSms = new HashMap<String, String>();
	private final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
	private final Random random = new Random();
	private int nextVid = 1;
	/** This server's root as the request reached it, for the links it answers. */
	private String root = "";

	Api(JSONObject db) {
		this.db = db;
	}

	// ---- accessors ----

	synchronized String lastSmsCode(String phone) {
		return lastSms.get(phone);
	}

	synchronized JSONArray table(String name) {
		JSONArray a = db.optJSONArray(name);
		if (a == null) {
			a = new JSONArray();
			put(db, name, a);
		}
		return a;
	}

	synchronized JSONObject userByAccount(String account) {
		for (JSONObject u : rows("users")) {
			if (account != null && (account.equals(s(u, "phone")) || account.equals(s(u, "lailai_id")) || account.equals(s(u, "id")))) {
				return u;
			}
		}
		return null;
	}

	synchronized byte[] uploaded(String path) {
		return uploads.get(path);
	}

	// ---- dispatch ----

	/** The answer's JSON text, or null for an unknown endpoint. */
	synchronized String call(String name, Map<String, String> p, Map<String, byte[]> files, String root) {
		this.root = root;
		try {
			Object data = answer(name, p, files);
			if (data == NOT_FOUND) {
				return null;
			}
			JSONObject inner = new JSONObject();
			put(inner, "dataStatus", "200");
			put(inner, "dataData", data);
			return envelope(inner);
		} catch (NeedLogin e) {
			JSONObject o = new JSONObject();
			put(o, "status", "900");
			put(o, "msg", "请先登录");
			return o.toString();
		} catch (Refused e) {
			JSONObject inner = new JSONObject();
			put(inner, "dataStatus", e.code);
			put(inner, "dataMsg", e.getMessage());
			return envelope(inner);
		}
	}

	private static String envelope(JSONObject inner) {
		JSONObject o = new JSONObject();
		put(o, "status", "200");
		put(o, "data", inner);
		return o.toString();
	}

	private static final Object NOT_FOUND = new Object();

	private Object answer(String name, Map<String, String> p, Map<String, byte[]> files) {
		switch (name) {
		// ---- account ----
		case "sendSms": return sendSms(p);
		case "userPwd": return userPwd(p);
		case "login": return login(p);
		case "logout": user(p); return "退出成功";
		case "updataPwd": return updataPwd(p);
		case "updataPhone": return updataPhone(p);
		case "updataSex": return updataSex(p);
		case "updataAddress": return updataAddress(p);
		case "updataPetName": return updataPetName(p);
		case "updataPhoto": return updataPhoto(p, files);
		case "upgradeVip": return upgradeVip(p);
		case "userOrder": return orderCounts(user(p));
		case "suggestion": return suggestion(p);
		// ---- common lists ----
		case "address": return list("provinces", "id", "name", "child");
		case "language": return list("languages", "id", "name");
		case "slide": return slide(p);
		case "share": return share();
		case "version": return version();
		case "hot_city": return list("hot_cities", "id", "name", "is_default");
		// ---- staff ----
		case "search_staff": return searchStaff(p);
		case "lookCollect": return page(staffList(collected(user(p)), p), p);
		case "index_new_staff": return indexNewStaff(p);
		case "staffInfo": return staffInfo(p);
		case "collectStaff": return collectStaff(p);
		case "staff_evaluate": return staffEvaluate(p);
		// ---- dynamics ----
		case "new_index_dynamic": return newIndexDynamic(p);
		case "staff_dynamic": return staffDynamic(p);
		case "user_handle_dynamic": return handleDynamic(p);
		case "dynamic_review": return dynamicReview(p);
		case "review_dynamic": return reviewDynamic(p);
		case "user_report_dynamic": return report(p, "dynamic", "dynamicID");
		// ---- discoveries ----
		case "discover": return page(discoveries(p, null), p);
		case "discover_new_recommend": return page(discoveries(p, "recommend"), p);
		case "local_strategy": return page(discoveries(p, null), p);
		case "hot_city_discover": return hotCityDiscover(p);
		case "discover_paraise": return praiseDiscovery(p);
		case "discover_evaluate": return discoverEvaluate(p);
		case "evaluate_discover": return evaluateDiscover(p);
		case "report_discover": return report(p, "discover", "discoverID");
		// ---- orders ----
		case "submitOrder": return submitOrder(p);
		case "myOrder": return myOrder(p);
		case "cancelOrder": return cancelOrder(p);
		case "evaluate_order": return evaluateOrder(p);
		// ---- messages ----
		case "message": return messages(p);
		case "readMessage": return readMessage(p);
		default: return NOT_FOUND;
		}
	}

	// ---- account ----

	private Object sendSms(Map<String, String> p) {
		String phone = p(p, "phone");
		String type = p(p, "type");
		if (phone.isEmpty()) {
			throw new Refused("201", "请输入手机号");
		}
		boolean registered = userByAccount(phone) != null;
		if ((type.equals("1") || type.equals("3")) && registered) {
			throw new Refused("202", "该手机号已注册");
		}
		if (type.equals("2") && !registered) {
			throw new Refused("203", "该手机号未注册");
		}
		if (!type.equals("1") && !type.equals("2") && !type.equals("3")) {
			throw new Refused("204", "类型错误");
		}
		String code = String.valueOf(100000 + random.nextInt(900000));
		String vid = String.valueOf(nextVid++);
		JSONObject sms = new JSONObject();
		put(sms, "phone", phone);
		put(sms, "type", type);
		put(sms, "code", code);
		smsByVid.put(vid, sms);
		lastSms.put(phone, code);
		System.out.println("StubServer SMS to " + phone + " (type " + type + "): code " + code + ", vid " + vid);
		JSONObject o = new JSONObject();
		put(o, "vid", vid);
		return o;
	}

	/** Accepts only the code sent for this vid, phone and type; the code is used up. */
	private void checkSms(Map<String, String> p, String phone, String type) {
		JSONObject sms = smsByVid.get(p(p, "vid"));
		if (sms == null || !s(sms, "phone").equals(phone) || !s(sms, "type").equals(type)
				|| !s(sms, "code").equals(p(p, "verify"))) {
			throw new Refused("205", "验证码错误");
		}
		smsByVid.remove(p(p, "vid"));
	}

	private Object userPwd(Map<String, String> p) {
		String phone = p(p, "phone");
		String type = p(p, "type");
		String pwd = p(p, "pwd");
		if (pwd.isEmpty()) {
			throw new Refused("201", "请输入密码");
		}
		if (type.equals("1")) {
			if (userByAccount(phone) != null) {
				throw new Refused("202", "该手机号已注册");
			}
			checkSms(p, phone, "1");
			JSONObject u = new JSONObject();
			String id = nextId("users");
			put(u, "id", id);
			put(u, "lailai_id", String.valueOf(100000 + Integer.parseInt(id)));
			put(u, "phone", phone);
			put(u, "pwd", pwd);
			put(u, "name", "");
			put(u, "photo", "");
			put(u, "sex", "0");
			put(u, "addressID", "");
			put(u, "vip", "0");
			put(u, "collect", new JSONArray());
			table("users").put(u);
			JSONObject o = pick(u, "id", "lailai_id", "phone");
			put(o, "token", id);
			return o;
		} else if (type.equals("2")) {
			JSONObject u = userByAccount(phone);
			if (u == null) {
				throw new Refused("203", "该手机号未注册");
			}
			checkSms(p, phone, "2");
			put(u, "pwd", pwd);
			return "密码重置成功";
		}
		throw new Refused("204", "类型错误");
	}

	private Object login(Map<String, String> p) {
		JSONObject u = userByAccount(p(p, "account"));
		if (u == null || !s(u, "pwd").equals(p(p, "pwd"))) {
			throw new Refused("201", "账号或密码错误");
		}
		JSONObject o = pick(u, "id", "lailai_id", "phone", "photo", "name", "sex", "vip", "addressID");
		put(o, "token", s(u, "id"));
		put(o, "addressName", cityName(s(u, "addressID")));
		JSONObject counts = orderCounts(u);
		put(o, "nowOrder", s(counts, "nowOrder"));
		put(o, "historyOrder", s(counts, "historyOrder"));
		return o;
	}

	private Object updataPwd(Map<String, String> p) {
		JSONObject u = user(p);
		if (!s(u, "pwd").equals(p(p, "pwd"))) {
			throw new Refused("201", "原密码错误");
		}
		if (p(p, "newPwd1").isEmpty() || !p(p, "newPwd1").equals(p(p, "newPwd2"))) {
			throw new Refused("202", "两次输入的新密码不一致");
		}
		put(u, "pwd", p(p, "newPwd1"));
		return "密码修改成功";
	}

	private Object updataPhone(Map<String, String> p) {
		JSONObject u = user(p);
		String phone = p(p, "phone");
		if (!s(u, "phone").equals(p(p, "oldPhone"))) {
			throw new Refused("201", "原手机号错误");
		}
		if (userByAccount(phone) != null) {
			throw new Refused("202", "该手机号已注册");
		}
		checkSms(p, phone, "3");
		put(u, "phone", phone);
		return "手机号修改成功";
	}

	private Object updataSex(Map<String, String> p) {
		JSONObject u = user(p);
		String sex = p(p, "sex");
		if (!sex.equals("1") && !sex.equals("2")) {
			throw new Refused("201", "性别错误");
		}
		put(u, "sex", sex);
		return "修改成功";
	}

	private Object updataAddress(Map<String, String> p) {
		JSONObject u = user(p);
		String id = p(p, "addressID");
		if (cityName(id).isEmpty()) {
			throw new Refused("201", "城市不存在");
		}
		put(u, "addressID", id);
		JSONObject o = new JSONObject();
		put(o, "addressID", id);
		put(o, "addressName", cityName(id));
		return o;
	}

	private Object updataPetName(Map<String, String> p) {
		JSONObject u = user(p);
		String name = p(p, "petName").trim();
		if (name.isEmpty()) {
			throw new Refused("201", "昵称不能为空");
		}
		put(u, "name", name);
		return "昵称修改成功";
	}

	private Object updataPhoto(Map<String, String> p, Map<String, byte[]> files) {
		JSONObject u = user(p);
		byte[] photo = files.get("photo");
		if (photo == null || photo.length == 0) {
			throw new Refused("201", "请选择图片");
		}
		String fileName = p(p, "photo.filename");
		String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".png";
		String path = "upload/avatar/" + s(u, "id") + "_" + (uploads.size() + 1) + ext;
		uploads.put(path, photo);
		put(u, "photo", path);
		JSONObject o = new JSONObject();
		put(o, "photo", path);
		return o;
	}

	private Object upgradeVip(Map<String, String> p) {
		JSONObject u = user(p);
		if (s(u, "vip").equals("1")) {
			throw new Refused("201", "您已经是VIP");
		}
		put(u, "vip", "1");
		return "升级成功";
	}

	private Object suggestion(Map<String, String> p) {
		JSONObject u = optUser(p);
		if (p(p, "content").trim().isEmpty()) {
			throw new Refused("201", "请输入内容");
		}
		JSONObject o = new JSONObject();
		put(o, "id", nextId("suggestions"));
		put(o, "user_id", s(u, "id"));
		put(o, "content", p(p, "content"));
		put(o, "type", p(p, "type"));
		put(o, "c_time", now());
		table("suggestions").put(o);
		return "提交成功";
	}

	private JSONObject orderCounts(JSONObject u) {
		int now = 0, history = 0;
		for (JSONObject o : rowsWhere("orders", "user_id", s(u, "id"))) {
			if (s(o, "status").equals("0")) {
				now++;
			} else {
				history++;
			}
		}
		JSONObject o = new JSONObject();
		put(o, "nowOrder", String.valueOf(now));
		put(o, "historyOrder", String.valueOf(history));
		return o;
	}

	// ---- common lists ----

	/** A table's rows with these keys. */
	private Object list(String table, String... keys) {
		JSONArray a = new JSONArray();
		for (JSONObject row : rows(table)) {
			a.put(pick(row, keys));
		}
		return a;
	}

	private String cityName(String id) {
		for (JSONObject pr : rows("provinces")) {
			JSONArray child = pr.optJSONArray("child");
			for (int i = 0; child != null && i < child.length(); i++) {
				JSONObject c = child.optJSONObject(i);
				if (s(c, "id").equals(id)) {
					return s(c, "name");
				}
			}
		}
		return "";
	}

	/** With a cityID: that city's ads and the ads for every city; without one: the banners. */
	private Object slide(Map<String, String> p) {
		String city = p(p, "cityID");
		JSONArray a = new JSONArray();
		for (JSONObject ad : rows("ads")) {
			boolean fits = city.isEmpty() ? s(ad, "functionType").equals("1")
					: s(ad, "city_id").isEmpty() || s(ad, "city_id").equals(city);
			if (fits) {
				JSONObject o = pick(ad, "id", "photo", "functionType");
				put(o, "photoType", s(ad, "photo_type"));
				put(o, "link_url", absolute(s(ad, "link_url")));
				a.put(o);
			}
		}
		return a;
	}

	private Object share() {
		JSONObject o = pick(db.optJSONObject("share"), "title", "content", "photo");
		put(o, "url", absolute(s(db.optJSONObject("share"), "url")));
		return o;
	}

	/** url stays relative to the server root (UpdateDownloadListener prefixes it). */
	private Object version() {
		return pick(db.optJSONObject("version"), "version", "url");
	}

	// ---- staff ----

	private Object searchStaff(Map<String, String> p) {
		String type = p(p, "staffType");
		List<JSONObject> list = type.equals("5") ? collected(user(p)) : staffOf(type);
		String city = p(p, "cityID");
		String from = p(p, "starLanguageID");
		String to = p(p, "endLanguageID");
		String like = p(p, "likeName").toLowerCase();
		String range = p(p, "range");
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject st : list) {
			if (!city.isEmpty() && !contains(st.optJSONArray("city_ids"), city)) {
				continue;
			}
			if (!from.isEmpty() && !contains(st.optJSONArray("languages"), from)) {
				continue;
			}
			if (!to.isEmpty() && !contains(st.optJSONArray("languages"), to)) {
				continue;
			}
			if (!like.isEmpty() && !s(st, "name").toLowerCase().contains(like) && !s(st, "truename").toLowerCase().contains(like)) {
				continue;
			}
			if (!range.isEmpty() && distance(st, p) != null && distance(st, p) > parseDouble(range)) {
				continue;
			}
			if (busy(st, p(p, "starTime"), p(p, "endTime"))) {
				continue;
			}
			out.add(st);
		}
		if (type.equals("6") || type.equals("7")) {
			final Map<String, String> params = p;
			Collections.sort(out, new Comparator<JSONObject>() {
				@Override
				public int compare(JSONObject a, JSONObject b) {
					Double da = distance(a, params), dbb = distance(b, params);
					return Double.compare(da == null ? Double.MAX_VALUE : da, dbb == null ? Double.MAX_VALUE : dbb);
				}
			});
		}
		return page(staffList(out, p), p);
	}

	private List<JSONObject> staffOf(String type) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject st : rows("staff")) {
			if (inCategory(st, type)) {
				list.add(st);
			}
		}
		return list;
	}

	/** staffType / indexType 0 or empty: all; 1 translate, 2 guide, 3 business, 8 travel partner
	 *  (the staff's type); 4: VIP staff; 6, 7: staff with a location. */
	private static boolean inCategory(JSONObject st, String type) {
		switch (type) {
		case "":
		case "0":
			return true;
		case "4":
			return s(st, "for_vip").equals("1");
		case "6":
		case "7":
			return !s(st, "latitude").isEmpty() && !s(st, "longitude").isEmpty();
		default:
			return s(st, "type").equals(type);
		}
	}

	/** index_new_staff / new_index_dynamic's indexType as a staffType. */
	private static String indexCategory(String indexType) {
		switch (indexType) {
		case "2": return "1";
		case "3": return "2";
		case "4": return "3";
		case "5": return "4";
		case "8": return "8";
		default: return "0";
		}
	}

	/** A staff member with a pending order overlapping the asked dates is not free. */
	private boolean busy(JSONObject st, String start, String end) {
		if (start.isEmpty() || end.isEmpty()) {
			return false;
		}
		long s1 = parseLong(start), e1 = parseLong(end);
		for (JSONObject o : rowsWhere("orders", "staff_id", s(st, "id"))) {
			if (s(o, "status").equals("0") && parseLong(s(o, "stime")) <= e1 && parseLong(s(o, "etime")) >= s1) {
				return true;
			}
		}
		return false;
	}

	private List<JSONObject> collected(JSONObject u) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		JSONArray ids = u.optJSONArray("collect");
		for (int i = 0; ids != null && i < ids.length(); i++) {
			JSONObject st = find("staff", ids.optString(i));
			if (st != null) {
				list.add(st);
			}
		}
		return list;
	}

	private List<JSONObject> staffList(List<JSONObject> staff, Map<String, String> p) {
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject st : staff) {
			out.add(translate(st, p));
		}
		return out;
	}

	/** The list form of a staff member (model Translate). */
	private JSONObject translate(JSONObject st, Map<String, String> p) {
		JSONObject o = pick(st, "id", "name", "photo", "sex", "age", "mark", "service_price", "signature",
				"for_vip", "type", "latitude", "longitude");
		put(o, "service", s(st, "serviceList"));
		put(o, "star", star(st));
		Double d = distance(st, p);
		put(o, "distance", d == null ? "" : String.format(java.util.Locale.US, "%.1fkm", d));
		put(o, "markArr", names(s(st, "mark")));
		put(o, "serviecArr", names(s(st, "serviceList")));
		return o;
	}

	private static JSONArray names(String commaList) {
		JSONArray a = new JSONArray();
		for (String n : commaList.split(",")) {
			if (!n.trim().isEmpty()) {
				JSONObject o = new JSONObject();
				put(o, "name", n.trim());
				a.put(o);
			}
		}
		return a;
	}

	private String star(JSONObject st) {
		List<JSONObject> evaluations = rowsWhere("evaluations", "staff_id", s(st, "id"));
		int sum = 0;
		for (JSONObject e : evaluations) {
			sum += parseLong(s(e, "evaluate_star"));
		}
		return String.valueOf(evaluations.isEmpty() ? 0 : Math.round((float) sum / evaluations.size()));
	}

	/** Kilometres from the request's latitude/longitude, or null when either side has none. */
	private static Double distance(JSONObject st, Map<String, String> p) {
		if (p(p, "latitude").isEmpty() || p(p, "longitude").isEmpty() || s(st, "latitude").isEmpty()
				|| s(st, "longitude").isEmpty()) {
			return null;
		}
		double lat1 = Math.toRadians(parseDouble(p(p, "latitude"))), lon1 = Math.toRadians(parseDouble(p(p, "longitude")));
		double lat2 = Math.toRadians(parseDouble(s(st, "latitude"))), lon2 = Math.toRadians(parseDouble(s(st, "longitude")));
		double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
		return 2 * 6371.0 * Math.asin(Math.sqrt(h));
	}

	/** The newest staff of a home tab (indexType), paged (the app sends no page: the first ten). */
	private Object indexNewStaff(Map<String, String> p) {
		List<JSONObject> list = staffOf(indexCategory(p(p, "indexType")));
		newestFirst(list);
		return page(staffList(list, p), p);
	}

	private Object staffInfo(Map<String, String> p) {
		JSONObject st = existing("staff", p(p, "staffID"), "该达人不存在");
		JSONObject u = optUser(p);
		JSONObject o = pick(st, "id", "name", "truename", "sex", "age", "stature", "weight", "sign", "mark",
				"signature", "description", "allInterest", "serviceCity", "serviceList", "imgData", "otherImgData",
				"serviceRecord", "record", "certificate");
		put(o, "collect", u != null && contains(u.optJSONArray("collect"), s(st, "id")) ? "1" : "0");
		List<JSONObject> dynamics = rowsWhere("dynamics", "staff_id", s(st, "id"));
		JSONArray photos = new JSONArray();
		for (JSONObject d : dynamics) {
			JSONArray pl = d.optJSONArray("photo_list");
			for (int i = 0; pl != null && i < pl.length(); i++) {
				photos.put(pick(pl.optJSONObject(i), "photo"));
			}
		}
		List<JSONObject> evaluations = rowsWhere("evaluations", "staff_id", s(st, "id"));
		int good = 0;
		for (JSONObject e : evaluations) {
			if (parseLong(s(e, "evaluate_star")) >= 4) {
				good++;
			}
		}
		put(o, "dynamic_count", String.valueOf(dynamics.size()));
		put(o, "good_evaluate", String.valueOf(good));
		put(o, "evaluate_count", String.valueOf(evaluations.size()));
		put(o, "dynamic_photo", photos);
		return o;
	}

	/** Toggles the staff member in the user's collection. */
	private Object collectStaff(Map<String, String> p) {
		JSONObject u = user(p);
		JSONObject st = existing("staff", p(p, "staffID"), "该达人不存在");
		JSONArray ids = u.optJSONArray("collect");
		JSONArray kept = new JSONArray();
		boolean had = false;
		for (int i = 0; ids != null && i < ids.length(); i++) {
			if (ids.optString(i).equals(s(st, "id"))) {
				had = true;
			} else {
				kept.put(ids.optString(i));
			}
		}
		if (!had) {
			kept.put(s(st, "id"));
		}
		put(u, "collect", kept);
		JSONObject o = new JSONObject();
		put(o, "collect", had ? "0" : "1");
		return o;
	}

	private Object staffEvaluate(Map<String, String> p) {
		return byWriter(rowsWhere("evaluations", "staff_id", p(p, "staffID")), p, "evaluate_content", "evaluate_star", "c_time");
	}

	// ---- dynamics ----

	private Object newIndexDynamic(Map<String, String> p) {
		String type = indexCategory(p(p, "indexType"));
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject d : rows("dynamics")) {
			JSONObject st = find("staff", s(d, "staff_id"));
			if (st != null && inCategory(st, type)) {
				list.add(d);
			}
		}
		return page(dynamicList(list, p), p);
	}

	private Object staffDynamic(Map<String, String> p) {
		return page(dynamicList(rowsWhere("dynamics", "staff_id", p(p, "staffID")), p), p);
	}

	private List<JSONObject> dynamicList(List<JSONObject> dynamics, Map<String, String> p) {
		JSONObject u = optUser(p);
		newestFirst(dynamics);
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject d : dynamics) {
			JSONObject o = pick(d, "id", "content", "c_time", "staff_id", "photo_list");
			JSONObject st = find("staff", s(d, "staff_id"));
			put(o, "staff_name", s(st, "name"));
			put(o, "staff_photo", s(st, "photo"));
			put(o, "praise_times", String.valueOf(length(d.optJSONArray("praised_by"))));
			put(o, "read_times", String.valueOf(d.optInt("read_times", 0)));
			put(o, "review_times", String.valueOf(rowsWhere("comments", "dynamic_id", s(d, "id")).size()));
			put(o, "is_praise", u != null && contains(d.optJSONArray("praised_by"), s(u, "id")) ? "1" : "0");
			out.add(o);
		}
		return out;
	}

	/** handleType 1 counts a read, 2 a praise (once per user). */
	private Object handleDynamic(Map<String, String> p) {
		JSONObject d = existing("dynamics", p(p, "dynamicID"), "该动态不存在");
		if (p(p, "handleType").equals("1")) {
			put(d, "read_times", d.optInt("read_times", 0) + 1);
			return "ok";
		}
		if (p(p, "handleType").equals("2")) {
			return praise(d, user(p));
		}
		throw new Refused("203", "类型错误");
	}

	private Object dynamicReview(Map<String, String> p) {
		List<JSONObject> list = rowsWhere("comments", "dynamic_id", p(p, "dynamicID"));
		newestFirst(list);
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject c : list) {
			JSONObject o = pick(c, "content", "c_time");
			JSONObject u = find("users", s(c, "user_id"));
			put(o, "user_name", userName(s(c, "user_id")));
			put(o, "user_photo", s(u, "photo"));
			out.add(o);
		}
		return page(out, p);
	}

	private Object reviewDynamic(Map<String, String> p) {
		JSONObject u = user(p);
		JSONObject d = existing("dynamics", p(p, "dynamicID"), "该动态不存在");
		return comment(p, u, "comments", "dynamic_id", s(d, "id"));
	}

	/** Stores the user's comment in this table, with the id of what it is on under key. */
	private Object comment(Map<String, String> p, JSONObject u, String table, String key, String targetId) {
		if (p(p, "content").trim().isEmpty()) {
			throw new Refused("202", "请输入评论内容");
		}
		JSONObject c = new JSONObject();
		put(c, "id", nextId(table));
		put(c, key, targetId);
		put(c, "user_id", s(u, "id"));
		put(c, "content", p(p, "content"));
		put(c, "c_time", now());
		table(table).put(c);
		return "评论成功";
	}

	private Object report(Map<String, String> p, String kind, String idKey) {
		existing(kind.equals("dynamic") ? "dynamics" : "discoveries", p(p, idKey), "举报的内容不存在");
		if (p(p, "reportType").isEmpty()) {
			throw new Refused("202", "请选择举报类型");
		}
		JSONObject r = new JSONObject();
		put(r, "id", nextId("reports"));
		put(r, "kind", kind);
		put(r, "target_id", p(p, idKey));
		put(r, "reportType", p(p, "reportType"));
		put(r, "user_id", s(optUser(p), "id"));
		put(r, "c_time", now());
		table("reports").put(r);
		return "举报成功";
	}

	// ---- discoveries ----

	/** Filtered by cityID and discoverType when sent; "recommend" keeps the recommended ones. */
	private List<JSONObject> discoveries(Map<String, String> p, String flag) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject d : rows("discoveries")) {
			if (!p(p, "cityID").isEmpty() && !s(d, "city_id").equals(p(p, "cityID"))) {
				continue;
			}
			if (!p(p, "discoverType").isEmpty() && !s(d, "discover_type").equals(p(p, "discoverType"))) {
				continue;
			}
			if (flag != null && !s(d, flag).equals("1")) {
				continue;
			}
			list.add(d);
		}
		return discoveryList(list);
	}

	private List<JSONObject> discoveryList(List<JSONObject> discoveries) {
		newestFirst(discoveries);
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject d : discoveries) {
			out.add(discovery(d));
		}
		return out;
	}

	private JSONObject discovery(JSONObject d) {
		JSONObject o = pick(d, "id", "title", "subtitle", "photo", "c_time", "type", "discover_type",
				"content_type", "content_str", "content_url");
		put(o, "city_name", cityName(s(d, "city_id")));
		put(o, "content_url", absolute(s(d, "content_url")));
		return o;
	}

	/** A city's discoveries; with no city, those of the hot cities. */
	private Object hotCityDiscover(Map<String, String> p) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject d : rows("discoveries")) {
			String cityId = s(d, "city_id");
			boolean fits = p(p, "cityID").isEmpty() ? find("hot_cities", cityId) != null : cityId.equals(p(p, "cityID"));
			if (fits) {
				list.add(d);
			}
		}
		return page(discoveryList(list), p);
	}

	private Object praiseDiscovery(Map<String, String> p) {
		JSONObject u = user(p);
		return praise(existing("discoveries", p(p, "discoverID"), "该内容不存在"), u);
	}

	private Object discoverEvaluate(Map<String, String> p) {
		return byWriter(rowsWhere("discover_evaluates", "discover_id", p(p, "discoverID")), p, "content", "c_time");
	}

	private Object evaluateDiscover(Map<String, String> p) {
		JSONObject u = user(p);
		JSONObject d = existing("discoveries", p(p, "discoverID"), "该内容不存在");
		return comment(p, u, "discover_evaluates", "discover_id", s(d, "id"));
	}

	// ---- orders ----

	private Object submitOrder(Map<String, String> p) {
		JSONObject u = user(p);
		JSONObject st = existing("staff", p(p, "staffID"), "该达人不存在");
		long start = parseLong(p(p, "starTime")), end = parseLong(p(p, "endTime"));
		if (start <= 0 || end < start) {
			throw new Refused("202", "服务时间错误");
		}
		if (p(p, "service").isEmpty() || p(p, "address").isEmpty()) {
			throw new Refused("203", "请选择服务内容和地点");
		}
		if (busy(st, p(p, "starTime"), p(p, "endTime"))) {
			throw new Refused("204", "该达人在所选时间已有预约");
		}
		JSONObject o = new JSONObject();
		String id = nextId("orders");
		put(o, "id", id);
		put(o, "order_no", "LL" + now() + id);
		put(o, "user_id", s(u, "id"));
		put(o, "staff_id", s(st, "id"));
		put(o, "type", p(p, "type"));
		put(o, "service", p(p, "service"));
		put(o, "address", p(p, "address"));
		put(o, "message", p(p, "message"));
		put(o, "contactPhone", p(p, "contactPhone"));
		put(o, "time", now());
		put(o, "stime", p(p, "starTime"));
		put(o, "etime", p(p, "endTime"));
		put(o, "status", "0");
		put(o, "is_evaluate", "2");
		table("orders").put(o);
		JSONObject d = new JSONObject();
		put(d, "order_no", s(o, "order_no"));
		put(d, "staffName", s(st, "truename"));
		put(d, "service", s(o, "service"));
		put(d, "time", s(o, "time"));
		put(d, "starTime", s(o, "stime"));
		put(d, "endTime", s(o, "etime"));
		return d;
	}

	/** type 2: current (pending) orders; type 1: history (done or expired). */
	private Object myOrder(Map<String, String> p) {
		JSONObject u = user(p);
		boolean current = p(p, "type").equals("2");
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject o : rowsWhere("orders", "user_id", s(u, "id"))) {
			if (s(o, "status").equals("0") == current) {
				list.add(o);
			}
		}
		newestFirst(list, "time");
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject o : list) {
			JSONObject r = pick(o, "id", "order_no", "service", "time", "stime", "etime", "address", "message",
					"status", "is_evaluate");
			JSONObject st = find("staff", s(o, "staff_id"));
			put(r, "trueName", s(st, "truename"));
			put(r, "staffPhoto", s(st, "photo"));
			out.add(r);
		}
		return page(out, p);
	}

	private JSONObject ownOrder(Map<String, String> p) {
		JSONObject u = user(p);
		JSONObject o = find("orders", p(p, "orderID"));
		if (o == null || !s(o, "user_id").equals(s(u, "id"))) {
			throw new Refused("201", "订单不存在");
		}
		return o;
	}

	private Object cancelOrder(Map<String, String> p) {
		JSONObject o = ownOrder(p);
		if (!s(o, "status").equals("0")) {
			throw new Refused("202", "该订单不能取消");
		}
		put(o, "status", "2");
		return "订单已取消";
	}

	private Object evaluateOrder(Map<String, String> p) {
		JSONObject o = ownOrder(p);
		if (!s(o, "status").equals("1")) {
			throw new Refused("202", "订单未成交，不能评价");
		}
		if (!s(o, "is_evaluate").equals("2")) {
			throw new Refused("203", "该订单已评价");
		}
		long star = parseLong(p(p, "evaluateStar"));
		if (star < 1 || star > 5) {
			throw new Refused("204", "请选择评分");
		}
		JSONObject e = new JSONObject();
		put(e, "id", nextId("evaluations"));
		put(e, "staff_id", s(o, "staff_id"));
		put(e, "user_id", s(o, "user_id"));
		put(e, "order_id", s(o, "id"));
		put(e, "evaluate_star", String.valueOf(star));
		put(e, "evaluate_content", p(p, "content"));
		put(e, "c_time", now());
		table("evaluations").put(e);
		put(o, "is_evaluate", "1");
		return "评价成功";
	}

	// ---- messages ----

	/** The messages for everyone and for this user; status 0 unread, 1 read by this user. */
	private Object messages(Map<String, String> p) {
		JSONObject u = user(p);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject m : rows("messages")) {
			if (s(m, "user_id").isEmpty() || s(m, "user_id").equals(s(u, "id"))) {
				JSONObject o = pick(m, "message_id", "title", "subtitle", "content", "link_url", "type", "c_time");
				put(o, "status", contains(m.optJSONArray("read_by"), s(u, "id")) ? "1" : "0");
				put(o, "link_url", absolute(s(m, "link_url")));
				list.add(o);
			}
		}
		newestFirst(list);
		return page(list, p);
	}

	/** messageID: one id or several joined by commas. */
	private Object readMessage(Map<String, String> p) {
		JSONObject u = user(p);
		int n = 0;
		for (String id : p(p, "messageID").split(",")) {
			for (JSONObject m : rows("messages")) {
				if (s(m, "message_id").equals(id.trim()) && addOnce(m, "read_by", s(u, "id"))) {
					n++;
				}
			}
		}
		return String.valueOf(n);
	}

	// ---- helpers ----

	/** The user of the token, else status 900. */
	private JSONObject user(Map<String, String> p) {
		JSONObject u = optUser(p);
		if (u == null) {
			throw new NeedLogin();
		}
		return u;
	}

	/** The user of the token; null with no token; status 900 for an unknown one. */
	private JSONObject optUser(Map<String, String> p) {
		String token = p(p, "token");
		if (token.isEmpty()) {
			return null;
		}
		JSONObject u = find("users", token);
		if (u == null) {
			throw new NeedLogin();
		}
		return u;
	}

	/** Users' evaluations or comments, newest first and paged: these keys and the writer's name. */
	private Object byWriter(List<JSONObject> rows, Map<String, String> p, String... keys) {
		newestFirst(rows);
		List<JSONObject> out = new ArrayList<JSONObject>();
		for (JSONObject r : rows) {
			JSONObject o = pick(r, keys);
			put(o, "user_name", userName(s(r, "user_id")));
			out.add(o);
		}
		return page(out, p);
	}

	private String userName(String userId) {
		JSONObject u = find("users", userId);
		if (u == null) {
			return "";
		}
		if (!s(u, "name").isEmpty()) {
			return s(u, "name");
		}
		String phone = s(u, "phone");
		return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
	}

	/** Page from 1 and pagesize, ten by default. */
	private static JSONArray page(List<JSONObject> list, Map<String, String> p) {
		long page = Math.max(1, parseLong(p(p, "page").isEmpty() ? "1" : p(p, "page")));
		String sizeText = p(p, "pagesize");
		long size = sizeText.isEmpty() ? 10 : Math.max(1, parseLong(sizeText));
		JSONArray a = new JSONArray();
		for (long i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
			a.put(list.get((int) i));
		}
		return a;
	}

	private static void newestFirst(List<JSONObject> list) {
		newestFirst(list, "c_time");
	}

	/** Sorted by the time under this key, the newest first; equal times by id, the highest first. */
	private static void newestFirst(List<JSONObject> list, final String timeKey) {
		Collections.sort(list, new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				int c = Long.compare(parseLong(s(b, timeKey)), parseLong(s(a, timeKey)));
				return c != 0 ? c : Long.compare(parseLong(id(b)), parseLong(id(a)));
			}
		});
	}

	private static String id(JSONObject o) {
		return o.has("id") ? s(o, "id") : s(o, "message_id");
	}

	private List<JSONObject> rows(String table) {
		JSONArray a = db.optJSONArray(table);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; a != null && i < a.length(); i++) {
			if (a.optJSONObject(i) != null) {
				list.add(a.optJSONObject(i));
			}
		}
		return list;
	}

	/** A table's rows whose key holds this value. */
	private List<JSONObject> rowsWhere(String table, String key, String value) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject o : rows(table)) {
			if (s(o, key).equals(value)) {
				list.add(o);
			}
		}
		return list;
	}

	/** The row of this id, else refused (201) with this message. */
	private JSONObject existing(String table, String id, String missing) {
		JSONObject o = find(table, id);
		if (o == null) {
			throw new Refused("201", missing);
		}
		return o;
	}

	JSONObject find(String table, String id) {
		for (JSONObject o : rows(table)) {
			if (!id.isEmpty() && id.equals(id(o))) {
				return o;
			}
		}
		return null;
	}

	private String nextId(String table) {
		long max = 0;
		for (JSONObject o : rows(table)) {
			max = Math.max(max, parseLong(id(o)));
		}
		return String.valueOf(max + 1);
	}

	/** A copy holding these keys (missing ones as ""). */
	private static JSONObject pick(JSONObject src, String... keys) {
		JSONObject o = new JSONObject();
		for (String k : keys) {
			Object v = src == null ? null : src.opt(k);
			put(o, k, v == null ? "" : v instanceof JSONArray || v instanceof JSONObject ? v : v.toString());
		}
		return o;
	}

	/** A stored relative link made absolute against this server's root. */
	private String absolute(String link) {
		return link.isEmpty() || link.startsWith("http://") || link.startsWith("https://") ? link : root + link;
	}

	/** Adds the user's id to the row's list under key; false when it is there already. */
	private static boolean addOnce(JSONObject row, String key, String userId) {
		if (contains(row.optJSONArray(key), userId)) {
			return false;
		}
		if (row.optJSONArray(key) == null) {
			put(row, key, new JSONArray());
		}
		row.optJSONArray(key).put(userId);
		return true;
	}

	/** A user's praise of a dynamic or discovery, once. */
	private static Object praise(JSONObject row, JSONObject u) {
		if (!addOnce(row, "praised_by", s(u, "id"))) {
			throw new Refused("202", "您已经赞过了");
		}
		return "点赞成功";
	}

	private static boolean contains(JSONArray a, String v) {
		for (int i = 0; a != null && i < a.length(); i++) {
			if (a.optString(i).equals(v)) {
				return true;
			}
		}
		return false;
	}

	private static int length(JSONArray a) {
		return a == null ? 0 : a.length();
	}

	private static String s(JSONObject o, String k) {
		return o == null || o.isNull(k) ? "" : o.optString(k, "");
	}

	private static String p(Map<String, String> p, String k) {
		String v = p.get(k);
		return v == null ? "" : v;
	}

	private static long parseLong(String v) {
		try {
			return Long.parseLong(v.trim());
		} catch (NumberFormatException e) {
			return (long) parseDouble(v);
		}
	}

	private static double parseDouble(String v) {
		try {
			return Double.parseDouble(v.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String now() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	private static void put(JSONObject o, String k, Object v) {
		try {
			o.put(k, v);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
