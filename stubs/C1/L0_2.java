// Stand-in for a Google Mobile Ads SDK internal (ad client) reached only by DelegatingAdListener's delegating form, which no job constructs.
package C1;

public class L0_2 {
    public Target c;
    public L_2 i;

    public interface Target {
        void W(F0_2 result);
    }
}
