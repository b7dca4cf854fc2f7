/*
 * Adapts an AdRequestHolder's stored result into a Consumer callback for result listeners.
 */
package unnamed;

public final class ResultConsumer
    implements Consumer
{

    @Override
    public final void accept(Object obj)
    {
        ((AdResultConsumer)obj).onResult((AdResult)source.result, source.details);
    }

    public final AdRequestHolder source;

    public ResultConsumer(AdRequestHolder adrequestholder)
    {
        source = adrequestholder;
    }
}
