/*
 * Reflection-based binder. parseObject and parseList are the entry points, and both end in fill.
 * fill creates the model through its no-argument constructor, walks its declared fields and copies
 * matching JSON keys, recursing through parseList for list fields. Inherited fields are never
 * filled, because only declared fields are read.
 */
package com.galmera.lailai.utils;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the server's JSON into model objects: each key fills the field of the same name (a String,
 * or a List of a model from an array of objects); keys with no field are skipped.
 */
public class JsonUtil {

	/** The array's objects as models; entries that are not objects are skipped. */
	public static <T> List<T> parseList(JSONArray array, Class<T> clazz) {
		List<T> list = new ArrayList<T>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.optJSONObject(i);
			if (object != null) {
				list.add(fill(object, clazz));
			}
		}
		return list;
	}

	public static <T> List<T> parseArray(JSONArray array, Class<T> clazz) {
		return parseList(array, clazz);
	}

	/** Returns null when json is null or not a JSON object. */
	public static <T> T parseObject(String json, Class<T> clazz) {
		if (json == null) {
			return null;
		}
		try {
			return fill(new JSONObject(json), clazz);
		} catch (JSONException e) {
			return null;
		}
	}

	private static <T> T fill(JSONObject object, Class<T> clazz) {
		try {
			// The model class needs a no-argument constructor that can be called from here.
			// Otherwise the reflective error is rethrown below as IllegalStateException.
			T model = clazz.getDeclaredConstructor().newInstance();
			for (Field field : clazz.getDeclaredFields()) {
				String key = field.getName();
				// An absent key or a JSON null leaves the field at its default value.
				if (!object.has(key) || object.isNull(key)) {
					continue;
				}
				field.setAccessible(true);
				Class<?> type = field.getType();
				if (type == String.class) {
					// Any value becomes text: numbers and booleans through toString, nested
					// objects and arrays as their JSON text, e.g. 3 gives "3".
					field.set(model, object.get(key).toString());
				} else if (type == List.class && object.optJSONArray(key) != null) {
					// The element class comes from the field's generic declaration, e.g.
					// List<Translate> gives Translate, so the field must be declared with a type
					// argument.
					Class<?> item = (Class<?>) ((ParameterizedType) field.getGenericType())
							.getActualTypeArguments()[0];
					field.set(model, parseList(object.optJSONArray(key), item));
				}
			}
			return model;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
