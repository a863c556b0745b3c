// Stand-in for support-v13's ActivityCompat (not served here): the same helpers as the support-v4
// ActivityCompat (requestPermissions, checkSelfPermission, ...), which it hands on to by extending it.
package android.support.v13.app;

public class ActivityCompat extends android.support.v4.app.ActivityCompat {

    protected ActivityCompat() {
    }
}
