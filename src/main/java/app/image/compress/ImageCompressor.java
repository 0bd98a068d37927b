/*
 * Compresses one image file into the app's external cache directory, skipping GIFs, and reports
 * the compressed file's path or the error message to an optional EncodeListener. A builder chain
 * on Compressor sets the source, threshold, output directory, filter, naming rule and listener,
 * and start() runs it. Results arrive later through the CompressListener callbacks.
 */
package app.image.compress;

import app.compress.CompressFilter;
import app.compress.CompressListener;
import app.compress.Compressor;
import app.compress.RenameStrategy;

import android.content.Context;
import android.text.TextUtils;

import com.zenrilia.winmunet.util.LogUtil;
import com.garnorio.complain.listener.EncodeListener;

import java.io.File;

public class ImageCompressor {
    public ImageCompressor() {
    }

    public static void compressImage(Context context, String path, EncodeListener encodeListener) {
        Compressor.create(context).load(path).threshold(100).outputDir(context.getExternalCacheDir().getPath()).filter(new CompressFilter() {
            @Override
            public boolean accept(String path) {
                // The filter rejects empty paths and GIFs, and the extension check ignores case.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif") ;
            }
        }).renameWith(new RenameStrategy() {
            @Override
            public String rename(String filePath) {
                // 以原始文件名加 _compress 后缀命名压缩后的文件
                File file = new File(path);
                // The name comes from the path passed to compressImage, not from filePath.
                // lastIndexOf keeps any earlier dots, so "a.b.png" becomes "a.b_compress.png", and
                // "scan" becomes "scan_compress".
                int dot = file.getName().lastIndexOf(".");
                if (dot < 0) {
                    return file.getName() + "_compress";
                }
                return file.getName().substring(0, dot) +
                        "_compress" + file.getName().substring(dot);
            }
        }).listener(new CompressListener() {
            @Override
            public void onStart() {
                LogUtil.d("start");
            }

            @Override
            public void onSuccess(File compressFile) {
                LogUtil.d("end path:" + path + " compressPath:" + compressFile.getPath());
                if (encodeListener != null) {
                    encodeListener.suc(compressFile.getPath());
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("onError " + e.getMessage());
                if (encodeListener != null) {
                    // A failure always reports code 0 with the throwable's message, which may be
                    // null.
                    encodeListener.fail(0, e.getMessage());
                }
            }
        }).start();
    }
}
