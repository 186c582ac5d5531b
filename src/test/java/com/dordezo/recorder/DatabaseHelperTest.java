/*
 * Drives DatabaseHelper through addAudio, updateAudio and removeAudio on real files under
 * Const.BASE_PATH, comparing getAudioList by file name after each step. Every list also holds
 * Recording_Sample.mp3, which the expected lists put last. record writes a small file and stores a
 * matching Audio for it. paths reduces the list to file names, so order and content are checked in
 * one assertEquals.
 */
package com.dordezo.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordezo.recorder.model.Audio;
import com.dordezo.recorder.utils.Const;
import com.dordezo.recorder.utils.helper.DatabaseHelper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recordings store: what is added, renamed, marked seen and removed is what the list shows. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

  private static Audio record(long id, String name) throws Exception {
    File file = new File(Const.BASE_PATH, name);
    Files.write(file.toPath(), new byte[] {1, 2, 3});
    // Path and root path both point at the new file, which the rename step below keeps true by
    // updating both.
    Audio audio = new Audio(id, file.getAbsolutePath(), 4000, R.drawable.ic_wave, 0, file.getAbsolutePath());
    DatabaseHelper.addAudio(audio);
    return audio;
  }

  private static List<String> paths() {
    List<String> paths = new ArrayList<>();
    for (Audio audio : DatabaseHelper.getAudioList()) {
      paths.add(new File(audio.getPath()).getName());
    }
    return paths;
  }

  @Test
  public void addRenameRemoveRoundTrip() throws Exception {
    // In the expected list, second (the larger id) comes before first, with the sample last.
    Audio first = record(4_000_000_000_000L, "first.m4a");
    Audio second = record(4_000_000_000_001L, "second.m4a");
    // Adding the same recording again must not list it twice.
    DatabaseHelper.addAudio(second);
    assertEquals(List.of("second.m4a", "first.m4a", "Recording_Sample.mp3"), paths());

    // Renamed and opened, as the files list does it.
    File renamed = new File(Const.BASE_PATH, "memo.m4a");
    assertTrue(new File(first.getPath()).renameTo(renamed));
    // The file is renamed on disk first, then both paths are pointed at the new name before
    // updateAudio stores them.
    first.setPath(renamed.getAbsolutePath());
    first.setRootPath(renamed.getAbsolutePath());
    first.setSeen(true);
    DatabaseHelper.updateAudio(first);
    // After the update, first keeps its position in the list under the new name.
    assertEquals(List.of("second.m4a", "memo.m4a", "Recording_Sample.mp3"), paths());
    assertTrue(DatabaseHelper.getAudioList().get(1).isSeen());

    // Deleted: the file goes first, then the row.
    assertTrue(new File(second.getPath()).delete());
    // Removing the row after deleting its file leaves only memo and the sample.
    DatabaseHelper.removeAudio(second);
    assertEquals(List.of("memo.m4a", "Recording_Sample.mp3"), paths());
  }

  @Test
  public void listSkipsRecordingsWhoseFileIsGone() throws Exception {
    Audio gone = record(4_000_000_000_000L, "gone.m4a");
    // Only the file is deleted, not the row, yet the list no longer shows the recording.
    assertTrue(new File(gone.getPath()).delete());
    assertEquals(List.of("Recording_Sample.mp3"), paths());
  }
}
