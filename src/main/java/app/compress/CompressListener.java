package app.compress;

import java.io.File;

/** Progress of one compression, on the main thread. */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
