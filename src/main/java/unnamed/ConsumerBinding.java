/*
 * Passes a holder's stored response and response info to a consumer, casting the consumer to
 * AdResultConsumer and the response to AdResponse. A value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class ConsumerBinding implements Consumer {
  public final AdRequestHolder binding;

  public ConsumerBinding(AdRequestHolder binding) {
    this.binding = binding;
  }

  @Override
  public final void accept(Object consumer) {
    ((AdResultConsumer) consumer).onResponse((AdResponse) binding.response, binding.responseInfo);
  }
}
