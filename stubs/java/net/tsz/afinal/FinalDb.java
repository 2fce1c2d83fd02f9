// Stand-in for afinal's net.tsz.afinal.FinalDb: keeps entity objects in the platform's SQLite, one
// table per entity class, one column per field (String, int, boolean), key column id. Values are
// bound as parameters. Only the members the app calls.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class FinalDb {

	private static final String TAG = "FinalDb";
	private static final String DB_NAME = "afinal.db";
	private static final String KEY = "id";

	private final SQLiteOpenHelper helper;
	private final boolean debug;

	private FinalDb(Context context, boolean debug) {
		this.debug = debug;
		this.helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/** Opens (creating when needed) the database afinal.db of the app. */
	public static FinalDb create(Context context, boolean isDebug) {
		return new FinalDb(context, isDebug);
	}

	public void save(Object entity) {
		db(entity.getClass()).insert(table(entity.getClass()), null, values(entity));
	}

	/** Rewrites the row whose id is the entity's id. */
	public void update(Object entity) {
		Class<?> clazz = entity.getClass();
		db(clazz).update(table(clazz), values(entity), KEY + "=?",
				new String[] { String.valueOf(read(field(clazz, KEY), entity)) });
	}

	public <T> List<T> findAll(Class<T> clazz) {
		return query(clazz, null, null);
	}

	/** Returns null when no row has this id. */
	public <T> T findById(Object id, Class<T> clazz) {
		List<T> found = query(clazz, KEY + "=?", new String[] { String.valueOf(id) });
		return found.isEmpty() ? null : found.get(0);
	}

	public void deleteAll(Class<?> clazz) {
		db(clazz).delete(table(clazz), null, null);
	}

	private <T> List<T> query(Class<T> clazz, String where, String[] args) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = db(clazz).query(table(clazz), null, where, args, null, null, null);
		try {
			while (cursor.moveToNext()) {
				T entity = clazz.getDeclaredConstructor().newInstance();
				for (Field f : columns(clazz)) {
					int i = cursor.getColumnIndex(f.getName());
					if (i < 0 || cursor.isNull(i)) {
						continue;
					}
					if (f.getType() == int.class || f.getType() == Integer.class) {
						f.set(entity, cursor.getInt(i));
					} else if (f.getType() == boolean.class || f.getType() == Boolean.class) {
						f.set(entity, cursor.getInt(i) != 0);
					} else {
						f.set(entity, cursor.getString(i));
					}
				}
				list.add(entity);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return list;
	}

	/** The open database, with the entity's table created when missing. */
	private SQLiteDatabase db(Class<?> clazz) {
		SQLiteDatabase db = helper.getWritableDatabase();
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(clazz) + " (");
		String sep = "";
		for (Field f : columns(clazz)) {
			sql.append(sep).append(f.getName());
			boolean number = f.getType() == int.class || f.getType() == Integer.class
					|| f.getType() == boolean.class || f.getType() == Boolean.class;
			sql.append(number ? " INTEGER" : " TEXT");
			if (f.getName().equals(KEY)) {
				sql.append(" PRIMARY KEY");
			}
			sep = ", ";
		}
		sql.append(")");
		if (debug) {
			Log.d(TAG, sql.toString());
		}
		db.execSQL(sql.toString());
		return db;
	}

	private static String table(Class<?> clazz) {
		return clazz.getName().replace('.', '_');
	}

	private static ContentValues values(Object entity) {
		ContentValues values = new ContentValues();
		for (Field f : columns(entity.getClass())) {
			Object value = read(f, entity);
			if (value == null) {
				values.putNull(f.getName());
			} else if (value instanceof Integer) {
				values.put(f.getName(), (Integer) value);
			} else if (value instanceof Boolean) {
				values.put(f.getName(), ((Boolean) value) ? 1 : 0);
			} else {
				values.put(f.getName(), value.toString());
			}
		}
		return values;
	}

	/** The instance fields of type String, int or boolean, superclasses included. */
	private static List<Field> columns(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				int mod = f.getModifiers();
				Class<?> type = f.getType();
				if (Modifier.isStatic(mod) || Modifier.isTransient(mod)) {
					continue;
				}
				if (type == String.class || type == int.class || type == Integer.class
						|| type == boolean.class || type == Boolean.class) {
					f.setAccessible(true);
					fields.add(f);
				}
			}
		}
		return fields;
	}

	private static Field field(Class<?> clazz, String name) {
		for (Field f : columns(clazz)) {
			if (f.getName().equals(name)) {
				return f;
			}
		}
		throw new IllegalArgumentException(clazz.getName() + " has no field " + name);
	}

	private static Object read(Field f, Object entity) {
		try {
			return f.get(entity);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
