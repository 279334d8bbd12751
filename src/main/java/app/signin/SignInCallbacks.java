/*
 * Receives sign-in binder callbacks and forwards them to the shared session state or to a callback
 * helper. The scopes are taken from the client settings passed in. sessionState and callbackHelper
 * are never assigned here, so they must be set before a, c or d is called.
 */
package app.signin;

import Z0.m_2;
import Z0.o_2;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

public final class SignInCallbacks extends u1.c_2 implements Y0.g_2, Y0.h_2 {
    public final Context context;
    public final B0.t_2 clientSettings;
    public final Handler handler;
    public u1.a_2 callbackHelper;
    public o_2 sessionState;
    public final Set scopes;
    public final T0.b_2 logger;
    public static final T0.b_2 DEFAULT_LOGGER = t1.b_2.a;

    /**
     * The descriptor string given to super names the binder interface these callbacks serve.
     */
    public SignInCallbacks(Context context, com.squareup.picasso.x_2 handler, B0.t_2 clientSettings) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 0);
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = (Set) clientSettings.b;
        this.logger = DEFAULT_LOGGER;
    }

    @Override
    public final void a(X0.a_2 result) {
        this.sessionState.b(result);
    }

    @Override
    public final void c(int i) {
        o_2 state = this.sessionState;
        // The connection is looked up in state.f.j by state.b, and the call is ignored when none
        // is registered.
        m_2 connection = (m_2) state.f.j.get(state.b);
        if (connection != null) {
            // When connection.j is set, q receives X0.a_2(17) and i is not forwarded to c.
            if (connection.j) {
                connection.q(new X0.a_2(17));
            } else {
                connection.c(i);
            }
        }
    }

    @Override
    public final void d() {
        this.callbackHelper.A(this);
    }
}
