/*
 * Stand-in for the native library libjgx: transformations (gxTrafoHandler, and gxTrafo and
 * gxTrafoData in Trafo.Named): a name, an equation and a size, kept in a text file.
 */
package jgx;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

public class Trafo extends Handle {
  String name;
  String equation;
  int xsize;
  int ysize;
  private Variant variant;

  public Trafo() {}

  public Trafo(String file) {
    Sys.attempt(() -> Load(file));
  }

  public Trafo(String file, String description) {
    this(file);
    describe(description);
  }

  public Trafo(Trafo other) {
    Copy(other);
  }

  public void Dispose() {
    Copy(new Trafo());
  }

  public int ref() {
    return 1;
  }

  public int xsize() {
    return xsize;
  }

  public int ysize() {
    return ysize;
  }

  public boolean Load(String path) throws IOException {
    List<String> lines = Files.readAllLines(Path.of(path));
    if (lines.size() < 4 || !lines.get(2).matches("\\d+") || !lines.get(3).matches("\\d+")) {
      throw new Fail(22, path + " holds no transformation");
    }
    name = lines.get(0);
    equation = lines.get(1);
    xsize = Integer.parseInt(lines.get(2));
    ysize = Integer.parseInt(lines.get(3));
    return true;
  }

  public boolean Save(String path) throws IOException {
    Files.write(Path.of(path), List.of(Objects.toString(name, ""), Objects.toString(equation, ""), "" + xsize, "" + ysize));
    return true;
  }

  public boolean Copy(Trafo other) {
    name = other.name;
    equation = other.equation;
    xsize = other.xsize;
    ysize = other.ysize;
    return true;
  }

  public boolean IsValid() {
    return equation != null && !equation.isEmpty();
  }

  /** Children with ids 1 name, 2 equation, 3 xsize, 4 ysize. */
  public Variant ToVariant(int mode) {
    variant = new Variant();
    variant.CreateEmptyList(0);
    Object[] values = {name, equation, xsize, ysize};
    for (int i = 0; i < 4; i++) {
      Variant child = new Variant();
      if (values[i] instanceof Integer) {
        child.Create(1, (Integer) values[i]);
      } else if (values[i] != null) {
        child.Create(4, (String) values[i]);
      }
      variant.AddChild(0, -1, i + 1, child);
    }
    return variant;
  }

  public boolean FromVariant(Variant v) {
    Variant[] children = new Variant[4];
    for (int i = 0; i < 4; i++) {
      children[i] = new Variant();
      v.GetChild(children[i], 0, -1, i + 1);
    }
    xsize = children[2].GetInt();
    ysize = children[3].GetInt();
    name = children[0].GetType() == 0 ? null : children[0].GetUnicode(0);
    equation = children[1].GetType() == 0 ? null : children[1].GetUnicode(0);
    return true;
  }

  /** gxTrafo and gxTrafoData: made from a name and an equation, or as a copy. */
  public static class Named extends Trafo {
    public Named() {}

    public Named(String name) {
      this.name = name;
    }

    public Named(String name, String equation) {
      this(name);
      this.equation = equation;
    }

    public Named(Trafo other) {
      super(other);
    }
  }
}
