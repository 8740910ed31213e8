package app.session;

import app.sync.registry.x7_2;

import java.util.Map;

/**
 * Label 0 sends the map to the sink and can close it afterwards. Label 1 writes closeAfter under
 * the target key into the receiver that k supplies.
 */
public final class ResultDelivery extends nb.h_2 implements vb.p_2 {
    public final boolean closeAfter;
    public final int label;
    public Object map;
    public final Object target;

    public ResultDelivery(va.g_2 sink, Map map, boolean closeAfter, lb.c_2 completion) {
        super(2, completion);
        this.label = 0;
        this.target = sink;
        this.map = map;
        this.closeAfter = closeAfter;
    }

    public ResultDelivery(r0.e_2 target, boolean closeAfter, lb.c_2 completion) {
        super(2, completion);
        this.label = 1;
        this.target = target;
        this.closeAfter = closeAfter;
    }

    @Override
    public final Object j(Object invoke, Object listener) {
        if (this.label != 0) {
            return ((ResultDelivery) k((r0.c_2) invoke, (lb.c_2) listener)).n(hb.u_2.a);
        }
        return ((ResultDelivery) k((hc.u_2) invoke, (lb.c_2) listener)).n(hb.u_2.a);
    }

    @Override
    public final lb.c_2 k(Object obj, lb.c_2 completion) {
        if (this.label != 0) {
            ResultDelivery resultDelivery = new ResultDelivery((r0.e_2) this.target, this.closeAfter, completion);
            // For label 1, map holds the r0.c_2 receiver, not a Map.
            resultDelivery.map = obj;
            return resultDelivery;
        }
        return new ResultDelivery((va.g_2) this.target, (Map) this.map, this.closeAfter, completion);
    }

    @Override
    public final Object n(Object obj) {
        int i = this.label;
        hb.u_2 unit = hb.u_2.a;
        boolean close = this.closeAfter;
        switch (i) {
            case 1:
                x7_2.b(obj);
                ((r0.c_2) this.map).d((r0.e_2) this.target, close);
                return unit;
            default:
                x7_2.b(obj);
                va.g_2 sink = (va.g_2) this.target;
                sink.c(this.map);
                // a() runs after c, so the last map is delivered before the sink is closed.
                if (close) {
                    sink.a();
                }
                return unit;
        }
    }
}
