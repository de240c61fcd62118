// Stand-in for GreenDaoUpgradeHelper's MigrationHelper (named only minified, b.f.a.a.a), not served here: under the names as called.
package b.f.a.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/** MigrationHelper: keeps the data of the given DAOs' tables across a schema change. */
public class a_2 {

    /** DEBUG: log each step. */
    public static boolean a;

    /** migrate(SQLiteDatabase, daoClasses...). */
    @SafeVarargs
    public static void a(SQLiteDatabase db, Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>... daoClasses) {
        a(new StandardDatabase(db), daoClasses);
    }

    /**
     * migrate(Database, daoClasses...): for each DAO, copies its table to a temporary one, drops it,
     * makes it again with the DAO's createTable, copies back the columns both have, drops the copy.
     */
    @SafeVarargs
    public static void a(Database db, Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            String temp = table + "_TEMP";
            boolean existed = !columns(db, table).isEmpty();
            if (existed) {
                db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
                db.execSQL("CREATE TEMPORARY TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
            try {
                daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the table of " + daoClass, e);
            }
            if (existed) {
                List<String> common = columns(db, table);
                common.retainAll(columns(db, temp));
                if (!common.isEmpty()) {
                    String list = "\"" + TextUtils.join("\",\"", common) + "\"";
                    db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + temp + "\"");
                }
                db.execSQL("DROP TABLE \"" + temp + "\"");
            }
            if (a) {
                Log.d("MigrationHelper", "migrated " + table);
            }
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
