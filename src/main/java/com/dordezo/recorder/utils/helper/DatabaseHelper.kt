package com.dordezo.recorder.utils.helper

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.media.MediaMetadataRetriever
import com.dordezo.recorder.App
import com.dordezo.recorder.R
import com.dordezo.recorder.model.Audio
import com.dordezo.recorder.model.Config
import com.dordezo.recorder.utils.Const
import java.io.File

/**
 * Store of the recordings (SQLite) and of the recording config and theme (SharedPreferences).
 * It reaches its Context through App.getInstance(), so it needs no init call.
 */
object DatabaseHelper {
    private const val TABLE = "audio"
    private const val SAMPLE_NAME = "Recording_Sample.mp3"
    private const val KEY_FORMAT = "recorder_format"
    private const val KEY_SAMPLE_RATE = "sample_rate"
    private const val KEY_BIT_RATE = "bit_rate"
    private const val KEY_THEME = "theme"
    private val EXTENSIONS = setOf("m4a", "wav", "3gp", "mp3")

    private var helper: OpenHelper? = null

    // Opened for the current App instance (a new one per Robolectric test).
    private val db: SQLiteDatabase
        get() = (helper?.takeIf { it.app === App.getInstance() }
            ?: OpenHelper(App.getInstance()).also { helper = it }).writableDatabase
    private val prefs
        get() = App.getInstance().getSharedPreferences("recorder_config", Context.MODE_PRIVATE)

    private class OpenHelper(val app: Context) : SQLiteOpenHelper(app, "recorder.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE (id INTEGER, path TEXT, duration INTEGER, icon_effect INTEGER," +
                        " id_effect INTEGER, root_path TEXT, seen INTEGER, default_file INTEGER)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    /**
     * Every recording whose file exists, newest first. Audio files in Const.BASE_PATH that no row
     * knows yet (the copied sample, files written elsewhere) are added first.
     */
    @JvmStatic
    @Synchronized
    fun getAudioList(): List<Audio> {
        val known = query().flatMap { listOf(it.path, it.rootPath) }.toSet()
        File(Const.BASE_PATH).listFiles()
            ?.filter { it.isFile && it.extension.lowercase() in EXTENSIONS && it.absolutePath !in known }
            ?.forEach { file ->
                val audio = Audio(file.lastModified(), file.absolutePath, durationOf(file),
                    R.drawable.ic_wave, 0, file.absolutePath)
                audio.isDefaultFile = file.name == SAMPLE_NAME
                insert(audio)
            }
        return query().filter { it.path != null && File(it.path).exists() }.sortedByDescending { it.id }
    }

    /**
     * Adds the recording; a row already holding the same file is replaced.
     */
    @JvmStatic
    @Synchronized
    fun addAudio(audio: Audio) {
        db.delete(TABLE, "path = ?", arrayOf(audio.path))
        insert(audio)
    }

    /**
     * Stores the changed fields of the recording with the same id.
     */
    @JvmStatic
    @Synchronized
    fun updateAudio(audio: Audio) {
        db.update(TABLE, values(audio), "id = ?", arrayOf(audio.id.toString()))
    }

    @JvmStatic
    @Synchronized
    fun removeAudio(audio: Audio) {
        db.delete(TABLE, "id = ?", arrayOf(audio.id.toString()))
    }

    @JvmStatic
    fun getConfig(): Config = Config(
        prefs.getString(KEY_FORMAT, "m4a"),
        prefs.getInt(KEY_SAMPLE_RATE, 44),
        prefs.getInt(KEY_BIT_RATE, 128)
    )

    @JvmStatic
    fun getSampleRate(): Int = getConfig().sampleRate

    /**
     * 0 = light, 1 = dark.
     */
    @JvmStatic
    fun getTheme(): Int = prefs.getInt(KEY_THEME, 0)

    @JvmStatic
    fun setRecorderFormat(format: String) = prefs.edit().putString(KEY_FORMAT, format).apply()

    @JvmStatic
    fun setSampleRate(sampleRate: Int) = prefs.edit().putInt(KEY_SAMPLE_RATE, sampleRate).apply()

    @JvmStatic
    fun setBitRate(bitRate: Int) = prefs.edit().putInt(KEY_BIT_RATE, bitRate).apply()

    @JvmStatic
    fun setTheme(theme: Int) = prefs.edit().putInt(KEY_THEME, theme).apply()

    private fun insert(audio: Audio) {
        db.insert(TABLE, null, values(audio))
    }

    private fun values(audio: Audio) = ContentValues().apply {
        put("id", audio.id)
        put("path", audio.path)
        put("duration", audio.duration)
        put("icon_effect", audio.iconEffect)
        put("id_effect", audio.idEffect)
        put("root_path", audio.rootPath)
        put("seen", if (audio.isSeen) 1 else 0)
        put("default_file", if (audio.isDefaultFile) 1 else 0)
    }

    private fun query(): List<Audio> =
        db.query(TABLE, null, null, null, null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) read(c) else null }.toList()
        }

    private fun read(c: Cursor): Audio {
        val audio = Audio(
            c.getLong(c.getColumnIndexOrThrow("id")),
            c.getString(c.getColumnIndexOrThrow("path")),
            c.getLong(c.getColumnIndexOrThrow("duration")),
            c.getInt(c.getColumnIndexOrThrow("icon_effect")),
            c.getInt(c.getColumnIndexOrThrow("id_effect")),
            c.getString(c.getColumnIndexOrThrow("root_path"))
        )
        audio.isSeen = c.getInt(c.getColumnIndexOrThrow("seen")) == 1
        audio.isDefaultFile = c.getInt(c.getColumnIndexOrThrow("default_file")) == 1
        return audio
    }

    /**
     * Length in ms, 0 when the file can't be read.
     */
    private fun durationOf(file: File): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            retriever.release()
        }
    }
}
