// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

/** Marker for binding adapters' component; the app defines none. */
public interface DataBindingComponent {
}
