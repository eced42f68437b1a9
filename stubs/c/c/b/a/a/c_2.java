package c.c.b.a.a;

/** Stand-in for the ads SDK's ad listener: l() is called when an interstitial has been closed. */
public interface c_2 {
    void l();
}
