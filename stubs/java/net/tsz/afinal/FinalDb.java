// Replacement for afinal's net.tsz.afinal.FinalDb: keeps entity objects in the platform's SQLite,
// one table per entity class, one column per field (String, boolean), key column id. Values are
// bound as parameters. Only the members the app calls.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.lang.reflect.Field;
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
		ContentValues values = values(entity);
		db(clazz).update(table(clazz), values, KEY + "=?", new String[] { values.getAsString(KEY) });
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
					if (f.getType() == boolean.class) {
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
			sql.append(f.getType() == boolean.class ? " INTEGER" : " TEXT");
			if (f.getName().equals(KEY)) {
				sql.append(" PRIMARY KEY");
			}
			sep = ", ";
		}
		sql.append(")");
		// Only the table statement is logged here; afinal's FinalDb with debug on also logs the
		// statements of its saves, updates, deletes and finds.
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
			if (value instanceof Boolean) {
				values.put(f.getName(), ((Boolean) value) ? 1 : 0);
			} else {
				values.put(f.getName(), (String) value);
			}
		}
		return values;
	}

	/** The declared fields of type String or boolean (the stored entities have no others). */
	private static List<Field> columns(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Field f : clazz.getDeclaredFields()) {
			if (f.getType() == String.class || f.getType() == boolean.class) {
				f.setAccessible(true);
				fields.add(f);
			}
		}
		return fields;
	}

	private static Object read(Field f, Object entity) {
		try {
			return f.get(entity);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
