/*
 * Receives the path and display name of a tapped list item.
 */
package app.audio;

public interface AudioResultListener {
    void onAudioSelected(String path, String name);
}
