// Stand-in for androidx.databinding:viewbinding, which no registry reachable here serves: only the
// member that the app's databinding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout, reached from its root. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
