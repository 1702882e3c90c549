// Build helper run by the pom (exec-maven-plugin, generate-sources) with the JDK's source launcher:
//   java tools/SourceSet.java <list> <source root> <out dir>
// The project's source set grows file by file: <list> names, one path a line relative to the
// source root ('#' starts a comment), the files that compile. Each is linked into <out dir>, the
// directory both kotlinc and javac compile, so a file outside the list stays out of the build.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

/**
 * Reads the list, fails unless every entry names a regular file under the source root, then syncs
 * the output directory to match it: links no longer listed are deleted, missing ones are created,
 * and ones already present stay untouched. The TreeSet drops repeated entries.
 */
public class SourceSet {
  public static void main(String[] args) throws IOException {
    Path list = Paths.get(args[0]), root = Paths.get(args[1]).toAbsolutePath(), out = Paths.get(args[2]);
    Set<String> wanted = new TreeSet<>();
    for (String line : Files.readAllLines(list)) {
      // Removes everything from the first '#' and then trims, so "a/B.java # note" becomes
      // "a/B.java" and comment-only lines become empty.
      String s = line.replaceAll("#.*", "").trim();
      if (s.isEmpty()) continue;
      // The check runs before the output directory is touched, so one bad entry stops the run with
      // no links changed.
      if (!Files.isRegularFile(root.resolve(s))) throw new IOException(list + ": no such file " + s);
      wanted.add(s);
    }
    // drop links that are no longer listed, keep the others (their mtimes drive javac's staleness)
    if (Files.isDirectory(out)) {
      try (java.util.stream.Stream<Path> w = Files.walk(out)) {
        for (Path p : (Iterable<Path>) w::iterator) {
          // Backslashes become '/' so that on Windows the relative path matches list entries. Only
          // symbolic links are deleted; plain files and directories are kept.
          if (Files.isSymbolicLink(p) && !wanted.contains(out.relativize(p).toString().replace('\\', '/'))) Files.delete(p);
        }
      }
    }
    for (String s : wanted) {
      Path link = out.resolve(s);
      if (Files.isSymbolicLink(link)) continue;
      // Creates any missing parent directories for nested entries such as "a/b/C.java".
      Files.createDirectories(link.getParent());
      Files.createSymbolicLink(link, root.resolve(s));
    }
    System.out.println("[sources] " + wanted.size() + " files from " + list.getFileName());
  }
}
