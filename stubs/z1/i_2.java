package z1;

/** Stand-in (stubs/) for a Play services task; the stand-in services finish theirs at once. */
public class i_2 {
    /** Told when the task is done. */
    public interface OnComplete {
        void a(i_2 task);
    }

    private final boolean successful;
    private final Object result;

    public i_2(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean m() {
        return successful;
    }

    public Object j() {
        return result;
    }

    public i_2 c(OnComplete listener) {
        listener.a(this);
        return this;
    }
}
