package widget;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar's overflow menu, reached through the public API: the toolbar's menu view is its
 * ActionMenuView child, and that view shows the overflow through its own presenter.
 */
public final class MenuPresenter {
    public final ActionMenuView menuView;

    public MenuPresenter(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    /** The toolbar's menu view, or null while it has none. */
    public static ActionMenuView menuView(Toolbar toolbar) {
        // Only direct children are searched, and the first ActionMenuView wins.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                return (ActionMenuView) child;
            }
        }
        return null;
    }

    public boolean showOverflowMenu() {
        // Gives what the ActionMenuView reports: false when the overflow was not shown.
        return menuView.showOverflowMenu();
    }
}
