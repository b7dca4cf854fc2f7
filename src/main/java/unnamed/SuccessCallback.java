/*
 * Single-method callback that receives a successful result of type TResult.
 */
package unnamed;

public interface SuccessCallback<TResult> {
  void onSuccess(TResult result);
}
