package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A screen that can show a loading dialog with a message; [dismissPressed] runs if the user closes it. */
public interface LoadingHost extends BaseView {
    void showLoading(String message, Function0<Unit> dismissPressed);

    void hideLoading();
}
