// Stand-in for the API exception carrying its Status.
package Y0;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status a;

    public d_2(Status status) {
        super(status.code + ": " + (status.message != null ? status.message : ""));
        this.a = status;
    }
}
