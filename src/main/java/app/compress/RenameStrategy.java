package app.compress;

/** The file name the compressed copy of a file gets. */
public interface RenameStrategy {
    String rename(String filePath);
}
