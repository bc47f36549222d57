import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/** Reads the hand-written R.java and aapt's R.txt, and writes res/values/public.xml pinning the int id of every
 *  resource that R.java names and the merged resources define (styleable skipped; ids are always defined).
 *  args: R.java, R.txt, public.xml to write, the app res dir (for dotted style names). */
public class RToPublicXml {
  /**
   * args: R.java, R.txt, the public.xml to write, and the res dir. A missing argument throws
   * before anything is written.
   */
  public static void main(String[] a) throws Exception {
    String src = Files.readString(Path.of(a[0]));
    // style names may hold dots, which R flattens to underscores: map back to the names the values files define
    Map<String, String> styles = new HashMap<>();
    // Every xml under res is scanned, so styles in qualified values folders are mapped too. A name
    // found twice overwrites the same entry with the same value.
    try (var files = Files.walk(Path.of(a[3]))) {
      for (Path v : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
        Matcher m = Pattern.compile("<style\\s+name=\"([^\"]+)\"").matcher(Files.readString(v));
        while (m.find()) styles.put(m.group(1).replace('.', '_'), m.group(1));
      }
    }
    Set<String> defined = new HashSet<>();
    for (String l : Files.readAllLines(Path.of(a[1]))) {
      String[] p = l.split(" ");
      // R.txt lines read "int type name value". Array lines start with "int[]" and fail the check.
      // For example, "int string app_name 0x7f0e001b" gives "string/app_name".
      if (p.length >= 3 && p[0].equals("int")) defined.add(p[1] + "/" + p[2]);
    }
    Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    Pattern fld = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
    StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    String type = null;
    for (String line : src.split("\n")) {
      Matcher c = cls.matcher(line);
      // The outer R class is skipped, so type stays null and fields before the first nested class
      // are ignored.
      if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
      if (type == null || type.equals("styleable")) continue;
      Matcher f = fld.matcher(line);
      if (f.find() && (type.equals("id") || defined.contains(type + "/" + f.group(1)))) {
        // Parsed as a long, so a hex value with the top bit set still parses. %08x then prints
        // eight digits, for example 0x7f0a0001.
        long v = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        String name = type.equals("style") ? styles.getOrDefault(f.group(1), f.group(1)) : f.group(1);
        out.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, v));
        // aapt 1 checks public symbols before @+id/ ids from XML files exist: define ids explicitly
        if (type.equals("id")) out.append(String.format("  <item type=\"id\" name=\"%s\"/>%n", f.group(1)));
      }
    }
    out.append("</resources>\n");
    Files.writeString(Path.of(a[2]), out.toString());
  }
}
