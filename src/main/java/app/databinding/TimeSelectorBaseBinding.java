/*
 * Holds only the divider view of the time selector layout; the constructor accepts the title image
 * and the three time text views but does not store them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeSelectorBaseBinding extends ViewDataBinding {

    public final View lineView;

    public TimeSelectorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, ImageView titleImg, TextView timeTen
        , TextView timeFifteen, TextView timeFive) {
        super(_bindingComponent, _root, _localFieldCount);
        // The line divider, taken from slot 5.
        this.lineView = line;
    }
}
