// Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.github.warkiz.widget:indicatorseekbar).
package listeners;

public interface ActivityListener {
    void onSeeking(int progress);
}
