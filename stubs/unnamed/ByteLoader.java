package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Stand-in for an ads SDK internal type: downloads the bytes at a URL in the background. */
public final class ByteLoader {
    public FutureResult<byte[]> load(String url) {
        FutureResult<byte[]> future = new FutureResult<>(() -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        });
        Nullability.DEFAULT.execute(future);
        return future;
    }
}
