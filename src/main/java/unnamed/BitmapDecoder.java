/*
 * Decodes image bytes into bitmaps and can downsample large images. loadBitmap fetches the bytes
 * asynchronously through the byte loader and decodes them with a function run on the given
 * executor. decodeBytes sets the density and colour options, and decodeWithTiming does each actual
 * decode and logs its size and elapsed time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.Build;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class BitmapDecoder {
    public BitmapDecoder(ByteLoader byteLoader, ClockHolder clockHolder, Executor executor) {
        this.byteLoader = byteLoader;
        this.clock = clockHolder;
        this.executor = executor;
    }
    public final FutureResult<Bitmap> loadBitmap(String str, final double densityScale, final boolean keepAlpha) {
        return FutureUtils.transform(this.byteLoader.load(str), new DecodeBitmapFunction(this, densityScale, keepAlpha), this.executor);
    }
    public final Bitmap decodeBytes(byte[] bytes, double densityScale, boolean keepAlpha) {
        Options options = new Options();
        // inDensity is 160 times the scale, so a scale of 2.0 gives 320.
        options.inDensity = (int) (160.0d * densityScale);
        if (!keepAlpha) {
            // Without alpha, RGB_565 stores two bytes per pixel instead of the default four.
            options.inPreferredConfig = Config.RGB_565;
        }
        if (AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.IMAGE_DOWNSAMPLING_ENABLED).booleanValue()) {
            // First pass only reads the dimensions to pick a sample size
            options.inJustDecodeBounds = true;
            decodeWithTiming(bytes, options);
            options.inJustDecodeBounds = false;
            // With inJustDecodeBounds set, the first pass returns no bitmap but fills outWidth and
            // outHeight.
            int pixels = options.outWidth * options.outHeight;
            // A zero pixel count means the bounds could not be read, so the sample size stays at
            // its default.
            if (pixels > 0) {
                // This picks a power-of-two sample size whose square covers the ratio of pixels to
                // the configured maximum. With 4,000,000 pixels and a maximum of 1,000,000, the
                // quotient is 3 with 30 leading zeros, so the shift is (33-30)/2 = 1 and the
                // sample size is 2. At or under the maximum the quotient is 0, which gives a
                // sample size of 1.
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros((pixels - 1) / AdSdkCore.INSTANCE.queryGenerator.get(ConfigFlags.IMAGE_DOWNSAMPLING_MAX_PIXELS).intValue())) / 2);
            }
        }
        // This is the real decode, using the chosen sample size when downsampling is on.
        return decodeWithTiming(bytes, options);
    }
    public final Bitmap decodeWithTiming(byte[] bytes, Options options) {
        long start = this.clock.now();
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        long end = this.clock.now();
        // getAllocationByteCount needs API 19, so older devices and failed decodes skip the log
        // line.
        boolean skipLogging = Build.VERSION.SDK_INT < 19 || decodeByteArray == null;
        if (!skipLogging) {
            int width = decodeByteArray.getWidth();
            int height = decodeByteArray.getHeight();
            int allocationByteCount = decodeByteArray.getAllocationByteCount();
            long elapsed = end - start;
            StringBuilder stringBuilder = new StringBuilder(108);
            stringBuilder.append("Decoded image w: ");
            stringBuilder.append(width);
            stringBuilder.append(" h:");
            stringBuilder.append(height);
            stringBuilder.append(" bytes: ");
            stringBuilder.append(allocationByteCount);
            stringBuilder.append(" time: ");
            stringBuilder.append(elapsed);
            stringBuilder.append(" on ui thread: ");
            stringBuilder.append(Looper.getMainLooper().getThread() == Thread.currentThread());
            ParcelUtils.logDebug(stringBuilder.toString());
        }
        return decodeByteArray;
    }
    public final ByteLoader byteLoader;
    public final ClockHolder clock;
    public final Executor executor;
}
