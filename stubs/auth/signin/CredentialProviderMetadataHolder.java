// Part of the stand-in for Google's credential provider (see GoogleIdProviderStandIn): the
// manifest service whose meta-data names the provider class to androidx.credentials.
package signin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
