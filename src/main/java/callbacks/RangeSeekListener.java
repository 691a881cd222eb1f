/*
 * Callbacks for a CustomRangeSeekBar's thumbs; each receives the bar, the thumb index (0 for
 * start, 1 for end) and that thumb's value.
 */
package callbacks;

import com.alletia.videoeditor.solofiecamera.customVideoViews.CustomRangeSeekBar;

public interface RangeSeekListener {
    void onCreate(CustomRangeSeekBar customRangeSeekBar, int index, float value);

    void onSeek(CustomRangeSeekBar customRangeSeekBar, int index, float value);

    void onSeekStart(CustomRangeSeekBar customRangeSeekBar, int index, float value);

    void onSeekStop(CustomRangeSeekBar customRangeSeekBar, int index, float value);
}
