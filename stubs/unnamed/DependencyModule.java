package unnamed;

import org.json.JSONObject;

/** Stand-in for an ads SDK internal type: the module whose values the generated factories provide. */
public final class DependencyModule {
    public JSONObject json;
    public ProvidedInstance instance;
}
