/*
 * Finds the login email and password fields in the activity's current layout. Build it after
 * setContentView, or both fields are null.
 */
package bindings;

import android.app.Activity;
import android.widget.EditText;

import com.zennozo.rabbite.R;

/** The login screen's form fields. */
public final class LoginBinding {
    public final EditText email;
    public final EditText password;

    public LoginBinding(Activity activity) {
        email = activity.findViewById(R.id.login_email);
        password = activity.findViewById(R.id.login_password);
    }
}
