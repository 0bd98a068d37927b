// Stand-in for ZXingLite 1.x's CameraManager (not served by any registry): there is no camera here; it keeps the
// torch state asked for and tells the listener.
package com.king.zxing.camera;

public class CameraManager {
    public interface OnTorchListener {
        void onTorchChanged(boolean torch);
    }

    private boolean torch;
    private OnTorchListener onTorchListener;

    public void setTorch(boolean on) {
        torch = on;
        if (onTorchListener != null) onTorchListener.onTorchChanged(on);
    }

    public void setOnTorchListener(OnTorchListener listener) {
        onTorchListener = listener;
    }
}
