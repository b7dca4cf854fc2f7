package unnamed;

/** Stand-in for an ads SDK internal type: a keyed value of a native ad (type 1 primary, 2 secondary). */
public final class ListItem {
    public int type;
    public String key;
    public Object primaryValue;
    public Object secondaryValue;
}
