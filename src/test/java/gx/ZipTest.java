/*
 * Tests gxZip writing entries one at a time and reading them back with their details, appending to
 * an archive written by java.util.zip and copying an entry's time, and gxGZip in memory and in
 * files. TEXT repeats one word so deflating it gives fewer than its 23 bytes.
 */
package gx;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZipTest {
  @TempDir
  Path dir;

  static final byte[] TEXT = "hello hello hello hello".getBytes(StandardCharsets.UTF_8);
  static final byte[] EXTRA = {(byte) 0xCA, (byte) 0xFE, 2, 0, 7, 9};

  @Test
  void entriesAreReadBackWithTheirDetails() {
    String file = dir.resolve("a.zip").toString();
    gxZip zip = new gxZip();
    assertTrue(zip.Create(file, 0));
    assertTrue(zip.CreateFile("plain.txt", 0, 0, null));
    assertTrue(zip.WriteToFile(TEXT));
    assertTrue(zip.CloseFile());
    assertTrue(zip.CreateFile("Packed.txt", 8, 9, null, null, "packed entry", 0, EXTRA, null));
    assertTrue(zip.WriteToFile(TEXT));
    assertTrue(zip.CloseFile());
    // The comment has 11 characters but 12 bytes, since é takes two bytes in UTF-8.
    assertTrue(zip.Close("two entriés"));

    gxZip read = new gxZip();
    assertTrue(read.Open(file));
    assertEquals(2, read.GetNEntries());
    assertEquals("two entriés", read.GetComment());
    assertEquals(12, read.GetCommentLength());
    assertTrue(read.FirstFile());
    assertEquals("plain.txt", read.GetFileName());
    gxZipFileDetInfo plain = read.GetFileDetInfo();
    // Method 0 stores the data, so the compressed size is all 23 bytes.
    assertEquals(0, plain.getMethod());
    assertEquals(TEXT.length, plain.getCompressed_size());
    // Feeding "hello " and then "hello hello hello" to the running CRC gives the CRC of the whole
    // TEXT.
    assertEquals(read.CalculateCRC(read.CalculateCRC(read.GetInitialCRC(), "hello ".getBytes()),
        "hello hello hello".getBytes()), plain.getCrc());
    assertEquals(9, plain.getSize_filename());
    assertTrue(read.NextFile());
    assertEquals("packed entry", read.GetFileComment());
    assertArrayEquals(EXTRA, read.GetFileGlobalExtraField());
    assertArrayEquals(new byte[] {(byte) 0xCA, (byte) 0xFE, 2}, read.ReadLocalExtraField(3));
    assertEquals(8, read.GetFileMethod());
    assertEquals(9, read.GetFileLevel());
    gxZipFileDetInfo packed = read.GetFileDetInfo();
    assertEquals(TEXT.length, packed.getUncompressed_size());
    assertTrue(packed.getCompressed_size() < TEXT.length);
    // Bits 1 and 2 of the general-purpose flag carry the deflate option, expected to be 2 for
    // level 9.
    assertEquals(2, packed.getFlag() & 6);
    assertEquals(EXTRA.length, packed.getSize_file_extra());
    assertEquals(12, packed.getSize_file_comment());
    assertTrue(packed.getVersion_needed() >= 20);
    assertFalse(read.NextFile());
    // Mode 2 finds the name in other letter case; the default lookup does not and leaves code 2.
    assertTrue(read.LocateFile("packed.TXT", 2));
    assertFalse(read.LocateFile("packed.TXT"));
    assertEquals(2, gxSystem.GetErrorCode());
    assertTrue(read.LocateFile("Packed.txt"));
    assertTrue(read.OpenFile());
    assertArrayEquals("hello".getBytes(), read.ReadFromFile(5));
    // After 5 bytes only 23 - 5 = 18 remain, and a read at the end gives an empty array.
    assertEquals(TEXT.length - 5, read.ReadFromFile(100).length);
    assertEquals(0, read.ReadFromFile(100).length);
    assertTrue(read.Close());
  }

  @Test
  void appendsAndCarriesTheTime() throws Exception {
    Path first = dir.resolve("first.zip");
    try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(first))) {
      ZipEntry e = new ZipEntry("old.txt");
      e.setTime(946684800000L);
      out.putNextEntry(e);
      out.write(TEXT);
      out.setComment("old");
    }
    gxZip zip = new gxZip();
    // Mode 1 adds to the existing archive, keeping its entry and comment.
    assertTrue(zip.Create(first.toString(), 1));
    assertTrue(zip.CreateFile("new.txt", 8, 6, null));
    assertTrue(zip.CloseFile());
    // An entry with a password is refused with code 95.
    assertFalse(zip.CreateFile("secret.txt", 8, 6, "pw"));
    assertEquals(95, gxSystem.GetErrorCode());
    assertTrue(zip.Close());

    gxZip read = new gxZip();
    assertTrue(read.Open(first.toString()));
    assertEquals(2, read.GetNEntries());
    assertEquals("old", read.GetComment());
    assertTrue(read.FirstFile());
    assertTrue(read.OpenFile("pw"));
    assertArrayEquals(TEXT, read.ReadFromFile(100));
    gxZipFileInfo info = read.GetFileInfo();
    Path second = dir.resolve("second.zip");
    zip.Create(second.toString(), 0);
    // The info read from old.txt gives copy.txt the same time.
    zip.CreateFile("copy.txt", 0, 0, null, info);
    zip.CloseFile();
    zip.CreateFile("open.txt", 8, 6, null);
    zip.WriteToFile(TEXT);
    // open.txt is never closed explicitly; the test expects starting last.txt or closing the
    // archive to finish it with its data intact, 3 entries in all.
    zip.CreateFile("last.txt", 8, 6, null);
    zip.Close();
    try (ZipFile copy = new ZipFile(second.toFile())) {
      assertEquals(946684800000L, copy.getEntry("copy.txt").getTime());
      assertEquals(3, copy.size());
      assertArrayEquals(TEXT, copy.getInputStream(copy.getEntry("open.txt")).readAllBytes());
    }
  }

  @Test
  void gzipInMemoryAndInFiles() {
    gxGZip gz = new gxGZip();
    // Only the first 11 bytes, "hello hello", are packed; a limit of 10 is too small to unpack
    // them, and plain TEXT is not valid packed data, both failing with 22.
    byte[] packed = gz.Compress(TEXT, 11, 9);
    assertArrayEquals("hello hello".getBytes(), gz.Uncompress(packed, 11));
    assertNull(gz.Uncompress(packed, 10));
    assertEquals(22, gxSystem.GetErrorCode());
    gxSystem.ClearError();
    assertNull(gz.Uncompress(TEXT, 100));
    assertEquals(22, gxSystem.GetErrorCode());
    String file = dir.resolve("a.gz").toString();
    assertTrue(gz.Create(file, 6, 1));
    assertTrue(gz.IsValid());
    assertEquals(TEXT.length, gz.Write(TEXT));
    assertTrue(gz.Close());
    assertFalse(gz.IsValid());
    assertTrue(gz.Open(file));
    assertArrayEquals(TEXT, gz.Read(1000));
    assertEquals(0, gz.Read(1000).length);
    gz.Close();
  }
}
