// Stand-in for a Google Mobile Ads SDK internal (response info) reached only by DelegatingAdListener's delegating form.
package C1;

public class F0_2 {
}
