package unnamed;

import android.graphics.Bitmap;
import java.util.function.Function;

/** Stand-in for an ads SDK internal type: decodes downloaded bytes with the decoder's settings. */
public final class DecodeBitmapFunction implements Function<byte[], Bitmap> {
    public final BitmapDecoder decoder;
    public final double densityScale;
    public final boolean keepAlpha;

    public DecodeBitmapFunction(BitmapDecoder decoder, double densityScale, boolean keepAlpha) {
        this.decoder = decoder;
        this.densityScale = densityScale;
        this.keepAlpha = keepAlpha;
    }

    @Override
    public Bitmap apply(byte[] bytes) {
        return decoder.decodeBytes(bytes, densityScale, keepAlpha);
    }
}
