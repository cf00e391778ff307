/*
 * Stand-in for the native library libjgx: zip archives (gxZip) with java.util.zip, and what it
 * leaves out read from the archive's own headers; gzip data and files (Zip.GZip, gxGZip).
 */
package jgx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class Zip extends Handle {
  private String file;
  private ZipOutputStream out;
  private ZipEntry entry;
  private int entryLevel;
  private ByteArrayOutputStream entryData;
  private final Map<String, Integer> levels = new HashMap<>();
  private ZipFile zip;
  private List<? extends ZipEntry> entries;
  private byte[] raw;
  private int[] central;
  private int current;
  private InputStream in;

  private int u16(int at) {
    return (raw[at] & 255) | (raw[at + 1] & 255) << 8;
  }

  private int u32(int at) {
    return u16(at) | u16(at + 2) << 16;
  }

  private static <T> T need(T state, String what) {
    if (state == null) {
      throw new Fail(22, what);
    }
    return state;
  }

  public boolean IsValid() {
    return out != null || zip != null;
  }

  /** A new archive; with append_mode, the old entries are written again first, and the old comment kept. */
  public boolean Create(String filename, int appendMode) throws IOException {
    List<Object[]> old = new ArrayList<>();
    String kept = null;
    if (appendMode != 0 && Files.exists(Path.of(filename))) {
      Open(filename);
      kept = zip.getComment();
      for (int i = 0; i < entries.size(); i++) {
        select(i);
        ZipEntry e = entry;
        old.add(new Object[] {e.getName(), e.getMethod(), GetFileLevel(), e.getComment(), e.getExtra(), e.getTime(),
            zip.getInputStream(e).readAllBytes()});
      }
      Close();
    }
    file = filename;
    out = new ZipOutputStream(new FileOutputStream(filename));
    out.setComment(kept);
    levels.clear();
    for (Object[] e : old) {
      CreateFile((String) e[0], (Integer) e[1], (Integer) e[2], null, new Struct().with("time", e[5]),
          (String) e[3], 0, (byte[]) e[4], null);
      WriteToFile((byte[]) e[6]);
      CloseFile();
    }
    return true;
  }

  public boolean CreateFile(String name, int method, int level, String password) throws IOException {
    return CreateFile(name, method, level, password, null);
  }

  public boolean CreateFile(String name, int method, int level, String password, Struct info) throws IOException {
    return CreateFile(name, method, level, password, info, null, 0, null, null);
  }

  public boolean CreateFile(String name, int method, int level, String password, Struct info, String comment,
      long cpMethod, byte[] globalExtra, byte[] localExtra) throws IOException {
    if (password != null && !password.isEmpty()) {
      throw new Fail(95, "the stand-in writes no encrypted entries");
    }
    need(out, "no archive is being written");
    if (entryData != null) {
      CloseFile();
    }
    entry = new ZipEntry(name);
    entry.setMethod(method);
    entry.setTime(info == null ? System.currentTimeMillis() : (Long) info.fields.get("time"));
    entry.setComment(comment);
    // The local and global extra fields are kept apart in gxZip, which reads them back separately
    // (ReadLocalExtraField, GetFileGlobalExtraField); this stub writes just one array, with
    // globalExtra taking precedence over localExtra, and it ignores cpMethod.
    entry.setExtra(globalExtra != null ? globalExtra : localExtra);
    entryLevel = level;
    entryData = new ByteArrayOutputStream();
    return true;
  }

  public boolean WriteToFile(byte[] data) {
    need(entryData, "no entry is being written").writeBytes(data);
    return true;
  }

  public boolean CloseFile() throws IOException {
    byte[] data = need(entryData, "no entry is being written").toByteArray();
    if (entry.getMethod() == ZipEntry.STORED) {
      CRC32 crc = new CRC32();
      crc.update(data);
      entry.setSize(data.length);
      entry.setCompressedSize(data.length);
      entry.setCrc(crc.getValue());
    }
    out.setLevel(entryLevel);
    out.putNextEntry(entry);
    out.write(data);
    out.closeEntry();
    levels.put(entry.getName(), entryLevel);
    entryData = null;
    return true;
  }

  public boolean Close() throws IOException {
    return Close(null);
  }

  /**
   * Ends writing or reading; an entry still open is closed first, and a written archive then gets
   * each entry's level in its flag bits 1-2.
   */
  public boolean Close(String comment) throws IOException {
    if (zip != null) {
      zip.close();
      zip = null;
    }
    if (out != null) {
      if (entryData != null) {
        CloseFile();
      }
      if (comment != null) {
        out.setComment(comment);
      }
      out.close();
      out = null;
      Open(file);
      for (int i = 0; i < central.length; i++) {
        Integer level = levels.get(entries.get(i).getName());
        int bits = u16(central[i] + 10) != 8 || level == null ? 0 : level >= 8 ? 2 : level == 1 || level == 2 ? 4 : 0;
        raw[central[i] + 8] |= bits;
        raw[u32(central[i] + 42) + 6] |= bits;
      }
      Close();
      Files.write(Path.of(file), raw);
    }
    return true;
  }

  public boolean Open(String filename) throws IOException {
    Close();
    zip = new ZipFile(filename);
    entries = Collections.list(zip.entries());
    raw = Files.readAllBytes(Path.of(filename));
    int end = raw.length - 22;
    while (u32(end) != 0x06054b50) {
      end--;
    }
    central = new int[entries.size()];
    for (int i = 0, at = u32(end + 16); i < central.length; i++) {
      central[i] = at;
      at += 46 + u16(at + 28) + u16(at + 30) + u16(at + 32);
    }
    current = -1;
    return true;
  }

  public int GetNEntries() {
    return need(entries, "no archive is open").size();
  }

  public String GetComment() {
    String comment = need(zip, "no archive is open").getComment();
    return comment == null ? "" : comment;
  }

  public int GetCommentLength() {
    return GetComment().getBytes(StandardCharsets.UTF_8).length;
  }

  private boolean select(int index) {
    if (index >= GetNEntries()) {
      throw new Fail(2, "no entry " + index);
    }
    current = index;
    entry = entries.get(index);
    in = null;
    return true;
  }

  public boolean FirstFile() {
    return select(0);
  }

  public boolean NextFile() {
    return select(current + 1);
  }

  public boolean LocateFile(String name) {
    return LocateFile(name, 1);
  }

  /** case_sensitive 2 ignores case. */
  public boolean LocateFile(String name, int caseSensitive) {
    for (int i = 0; i < GetNEntries(); i++) {
      String n = entries.get(i).getName();
      if (caseSensitive == 2 ? n.equalsIgnoreCase(name) : n.equals(name)) {
        return select(i);
      }
    }
    throw new Fail(2, "no entry " + name);
  }

  private ZipEntry selected() {
    need(zip, "no archive is open");
    return need(current < 0 ? null : entry, "no entry is selected");
  }

  public Struct GetFileInfo() {
    return new Struct().with("time", selected().getTime());
  }

  public Struct GetFileDetInfo() {
    ZipEntry e = selected();
    int c = central[current];
    return new Struct().with("version", u16(c + 4)).with("version_needed", u16(c + 6)).with("flag", u16(c + 8))
        .with("method", e.getMethod()).with("crc", e.getCrc()).with("compressed_size", (int) e.getCompressedSize())
        .with("uncompressed_size", (int) e.getSize()).with("size_filename", u16(c + 28))
        .with("size_file_extra", u16(c + 30)).with("size_file_comment", u16(c + 32))
        .with("disk_num_start", u16(c + 34));
  }

  public String GetFileName() {
    return selected().getName();
  }

  public String GetFileComment() {
    return selected().getComment();
  }

  public byte[] GetFileGlobalExtraField() {
    return selected().getExtra();
  }

  public int GetFileMethod() {
    return selected().getMethod();
  }

  /** From flag bits 1-2: 9 maximum, 1 fast, 6 normal. */
  public int GetFileLevel() {
    selected();
    int bits = u16(central[current] + 8) >> 1 & 3;
    return bits == 1 ? 9 : bits == 0 ? 6 : 1;
  }

  public boolean OpenFile() throws IOException {
    in = zip.getInputStream(selected());
    return true;
  }

  /**
   * The password is ignored here, so an encrypted entry is never decrypted, whereas gxZip uses the
   * password to open such an entry.
   */
  public boolean OpenFile(String password) throws IOException {
    return OpenFile();
  }

  public byte[] ReadFromFile(int len) throws IOException {
    return need(in, "no entry is open").readNBytes(len);
  }

  public byte[] ReadLocalExtraField(int len) {
    selected();
    int local = u32(central[current] + 42);
    int start = local + 30 + u16(local + 26);
    return Arrays.copyOfRange(raw, start, start + Math.min(len, u16(local + 28)));
  }

  /** CRC-32 going on from init. */
  public long CalculateCRC(long init, byte[] data) {
    long crc = ~init & 0xFFFFFFFFL;
    for (byte b : data) {
      crc ^= b & 255;
      for (int k = 0; k < 8; k++) {
        crc = crc >>> 1 ^ 0xEDB88320L & -(crc & 1);
      }
    }
    return ~crc & 0xFFFFFFFFL;
  }

  public long GetInitialCRC() {
    return 0;
  }

  /** gxGZip: gzip data in memory, and gzip files written or read one piece at a time. */
  public static class GZip extends Handle {
    private InputStream in;
    private OutputStream out;

    private static OutputStream deflating(OutputStream target, int level, int strategy) throws IOException {
      return new GZIPOutputStream(target) {
        {
          def.setLevel(level);
          def.setStrategy(strategy);
        }
      };
    }

    public boolean IsValid() {
      return in != null || out != null;
    }

    public byte[] Compress(byte[] buf, int len, int level) throws IOException {
      ByteArrayOutputStream data = new ByteArrayOutputStream();
      try (OutputStream o = deflating(data, level, 0)) {
        o.write(buf, 0, len);
      }
      return data.toByteArray();
    }

    public byte[] Uncompress(byte[] buf, int maxlen) {
      try (InputStream i = new GZIPInputStream(new ByteArrayInputStream(buf))) {
        byte[] data = i.readNBytes(maxlen + 1);
        if (data.length <= maxlen) {
          return data;
        }
      } catch (IOException e) {
        // not gzip data: failed below
      }
      throw new Fail(22, "no gzip data of at most " + maxlen + " bytes");
    }

    public boolean Create(String path, int level, int strategy) throws IOException {
      Close();
      out = deflating(new FileOutputStream(path), level, strategy);
      return true;
    }

    public boolean Open(String path) throws IOException {
      Close();
      in = new GZIPInputStream(new FileInputStream(path));
      return true;
    }

    public boolean Close() throws IOException {
      if (in != null) {
        in.close();
      }
      if (out != null) {
        out.close();
      }
      in = null;
      out = null;
      return true;
    }

    public byte[] Read(int datalen) throws IOException {
      return need(in, "no gzip file is open").readNBytes(datalen);
    }

    public int Write(byte[] data) throws IOException {
      need(out, "no gzip file is being written").write(data);
      return data.length;
    }
  }
}
