// Single-file Java program (run with `java AppSources.java ...`). Called by exec-maven-plugin in generate-sources.
// Copies src/main/java into target/app-src, less the files and folders that README.md lists between the
// "out-of-build" markers (lines "- `path` reason", paths relative to src/main/java, a folder ending in /).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class AppSources {
  public static void main(String[] args) throws Exception {
    Path src = Paths.get(args[0]), readme = Paths.get(args[1]), out = Paths.get(args[2]);
    List<String> left = new ArrayList<>();
    boolean in = false;
    Pattern entry = Pattern.compile("^- `([^`]+)`");
    for (String l : Files.readAllLines(readme)) {
      if (l.contains("<!-- out-of-build -->")) in = true;
      else if (l.contains("<!-- /out-of-build -->")) in = false;
      else if (in) { Matcher m = entry.matcher(l); if (m.find()) left.add(m.group(1)); }
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
    int copied = 0, skipped = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (left.stream().anyMatch(x -> x.endsWith("/") ? rel.startsWith(x) : rel.equals(x))) { skipped++; continue; }
        Path t = out.resolve(rel);
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        copied++;
      }
    }
    System.out.println("[AppSources] " + copied + " files in the build, " + skipped + " left out (" + left.size() + " README entries)");
  }
}
