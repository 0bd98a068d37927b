package app.compress;

/** Whether an image is to be compressed at all. */
public interface CompressFilter {
    boolean accept(String path);
}
