/*
 * Holds the suspended state of OrderRepository.load: a saved repository, the value it resumes
 * with, and the state label. Resuming stores that value and calls load again with this frame,
 * passing null as its first argument.
 */
package app.order.load;

import coroutines.Continuation2;
import coroutines.internal.ContinuationFrame;

public final class OrderLoadContinuation extends ContinuationFrame {
    public OrderRepository L$0;
    public Object result;
    public int label;
    public final OrderRepository this$0;

    public OrderLoadContinuation(OrderRepository orderRepository, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells load() that it is being resumed with this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
