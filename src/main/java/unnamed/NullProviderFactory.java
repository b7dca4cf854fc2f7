/*
 * Provider that never supplies a value.
 */
package unnamed;

public final class NullProviderFactory
    implements Provider2
{

    public static NullProviderFactory create(AdSlot adslot)
    {
        return new NullProviderFactory(adslot);
    }

    @Override
    public final Object get()
    {
        // The slot given to the constructor is ignored, so every call returns null.
        return null;
    }


    public NullProviderFactory(AdSlot adslot)
    {
    }
}
