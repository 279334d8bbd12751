// Stand-in for the resolvable API exception: its Status has a resolution.
package Y0;

import com.google.android.gms.common.api.Status;

public final class j_2 extends d_2 {
    public j_2(Status status) {
        super(status);
    }
}
