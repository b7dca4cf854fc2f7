/*
 * Each get call hands out the JSONObject held in the module's json field. The object is first
 * passed through AsyncUtil.checkNotNull with a message saying the provider must not return null.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Provides the module's JSON object.
 */
public final class JsonProvider implements Provider2 {

    public final DependencyModule provider;

    public JsonProvider(DependencyModule provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        JSONObject object = provider.json;
        AsyncUtil.checkNotNull(object, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
