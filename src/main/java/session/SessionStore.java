package session;

import android.app.Dialog;
import android.content.Context;

/** The dialog the app keeps open for the session, so that the next one can dismiss it first. */
public class SessionStore extends Dialog {
    public SessionStore(Context context) {
        super(context);
    }
}
