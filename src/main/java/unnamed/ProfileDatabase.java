/*
 * SQLite helper for "samplestore.db" at schema version 2, holding a profiles table of birth
 * details and an askastro table. onCreate builds both tables. onUpgrade drops profiles and
 * rebuilds through onCreate. getProfilesByGender reads matching rows into ProfileRecord objects.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class ProfileDatabase extends SQLiteOpenHelper
{
    /**
     * Set by onCreate and again by each getProfilesByGender call.
     */
    public SQLiteDatabase database;
    /**
     * IF NOT EXISTS lets onCreate run again from onUpgrade while askastro already exists, so its
     * rows survive an upgrade.
     */
    public String createAskAstroTableSql = "CREATE TABLE IF NOT EXISTS askastro" +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,qid STRING, profilejson STRING, email STRING, mobile STRING, nquestion INT, categoryjson STRING, language STRING , amount INT, status STRING, couponadded INT, coupon STRING, discount INT, afterdiscountamt INT, answerjson STRING, serverid INT, payment STRING )";

    public ProfileDatabase(Context context)
    {
        super(context, "samplestore.db", null, 2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Only profiles is dropped, so every stored profile is lost on an upgrade from any older
        // version.
        db.execSQL("drop table if exists profiles");
        onCreate(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String CREATE_PROFILES_TABLE = "create table profiles(" +
                "_id integer primary key," +
                "name text," +
                "gender integer," +
                "hour integer," +
                "minute integer," +
                "date integer," +
                "month integer,"+
                "year integer,"+
                "place text,"+
                "latitude double,"+
                "longitude double,"+
                "timezone double)";
        db.execSQL(CREATE_PROFILES_TABLE);
        db.execSQL(createAskAstroTableSql);
        this.database = db;
    }

    public ArrayList<ProfileRecord> getProfilesByGender(int gender)
    {
        database = getReadableDatabase();
        // gender is an int, so it goes straight into the SQL text.
        String selectAllProfiles = "SELECT * FROM profiles where gender = " + gender;

        Cursor cursor = database.rawQuery(selectAllProfiles, null);

        // No matching rows gives null rather than an empty list, so callers must check for null.
        if (cursor.getCount() == 0)
        {
            cursor.close();
            return null;
        }

        ArrayList<ProfileRecord> profiles = new ArrayList<ProfileRecord>();

        if (cursor.moveToFirst())
            do
            {
                ProfileRecord record = new ProfileRecord();
                // Columns are found by name, so their order in the table does not matter.
                record.profileId = cursor.getInt(cursor.getColumnIndex("_id"));
                record.name = cursor.getString(cursor.getColumnIndex("name"));
                record.gender = cursor.getInt(cursor.getColumnIndex("gender"));
                record.date = cursor.getInt(cursor.getColumnIndex("date"));
                record.month = cursor.getInt(cursor.getColumnIndex("month"));
                record.year = cursor.getInt(cursor.getColumnIndex("year"));
                record.hour = cursor.getInt(cursor.getColumnIndex("hour"));
                record.minute = cursor.getInt(cursor.getColumnIndex("minute"));
                record.place = cursor.getString(cursor.getColumnIndex("place"));
                record.latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
                record.longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
                record.timezone = cursor.getDouble(cursor.getColumnIndex("timezone"));
                profiles.add(record);
            } while (cursor.moveToNext());

        cursor.close();

        return profiles;
    }

}
