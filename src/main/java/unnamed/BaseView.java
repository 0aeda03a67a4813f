package unnamed;

import android.os.Bundle;

/** A screen built from a layout resource (when non-zero) or from its view binding, then set up. */
public interface BaseView {
    default int getLayoutResourceId() {
        return 0;
    }

    void setupView(Bundle savedInstanceState);
}
