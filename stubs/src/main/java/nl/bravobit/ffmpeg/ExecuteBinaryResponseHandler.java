// Stand-in for Bravobit FFmpeg's ExecuteBinaryResponseHandler (not served by any registry): callbacks of one ffmpeg run.
package nl.bravobit.ffmpeg;

public class ExecuteBinaryResponseHandler {
    public void onStart() {}

    public void onSuccess(String message) {}

    public void onFailure(String message) {}
}
