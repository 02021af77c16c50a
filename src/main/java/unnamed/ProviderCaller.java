package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** Calls a content provider's call() by its authority. */
public class ProviderCaller {

    public static class ProviderCallBuilder {
        private final Context context;
        private final String authority;
        private String method;

        public ProviderCallBuilder(Context context, String authority) {
            this.context = context;
            this.authority = authority;
        }

        public ProviderCallBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Bundle call() {
            return context.getContentResolver().call(Uri.parse("content://" + authority), method, null, null);
        }
    }
}
