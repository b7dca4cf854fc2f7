/*
 * Command registered under the name storePicture, holding the request's parameter map and the
 * Context taken from its RequestContext at construction.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class StorePictureCommand extends BaseCommand {
    public final Context context;
    public final Map<String, String> params;

    public StorePictureCommand(RequestContext requestContext, Map<String, String> map) {
        super(requestContext, "storePicture");
        this.params = map;
        this.context = requestContext.getContext();
    }
}
